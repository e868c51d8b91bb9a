// Stand-in for Minecraft's NBT Tag: the common type of CompoundTag, ListTag and the value tags.
package net.minecraft.nbt;

public interface Tag {
  byte m_7060_();
  Tag m_6426_();
}
