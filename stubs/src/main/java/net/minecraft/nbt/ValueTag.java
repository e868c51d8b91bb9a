// Stand-in for Minecraft's numeric and string NBT tags, folded into one class.
package net.minecraft.nbt;

public record ValueTag(Object value) implements Tag {
  @Override public byte m_7060_() {
    return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof Long ? 4
        : value instanceof Float ? 5 : value instanceof Double ? 6 : (byte) 8;
  }
  @Override public Tag m_6426_() { return this; }
}
