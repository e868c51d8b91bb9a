// Stand-in for Minecraft's CompoundTag: named tags in a map.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
  private final Map<String, Tag> tags = new LinkedHashMap<>();

  public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
  public void m_128344_(String key, byte v) { tags.put(key, new ValueTag(v)); }
  public void m_128376_(String key, short v) { tags.put(key, new ValueTag(v)); }
  public void m_128405_(String key, int v) { tags.put(key, new ValueTag(v)); }
  public void m_128356_(String key, long v) { tags.put(key, new ValueTag(v)); }
  public void m_128350_(String key, float v) { tags.put(key, new ValueTag(v)); }
  public void m_128359_(String key, String v) { tags.put(key, new ValueTag(v)); }
  public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
  /**
   * Stores the UUID as its string form; Minecraft stores four ints in an int-array tag, so saved
   * data differs.
   */
  public void m_128362_(String key, UUID v) { m_128359_(key, v.toString()); }

  private Number num(String key) { return tags.get(key) instanceof ValueTag v && v.value() instanceof Number n ? n : 0; }
  public byte m_128445_(String key) { return num(key).byteValue(); }
  public int m_128451_(String key) { return num(key).intValue(); }
  public long m_128454_(String key) { return num(key).longValue(); }
  public float m_128457_(String key) { return num(key).floatValue(); }
  public boolean m_128471_(String key) { return m_128445_(key) != 0; }
  public String m_128461_(String key) { return tags.get(key) instanceof ValueTag v && v.value() instanceof String s ? s : ""; }
  public UUID m_128342_(String key) { return UUID.fromString(m_128461_(key)); }
  /**
   * Tests for a non-empty string here, while Minecraft tests for a four-int array.
   */
  public boolean m_128403_(String key) { return !m_128461_(key).isEmpty(); }
  public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
  public ListTag m_128437_(String key, int type) {
    return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag();
  }
  public boolean m_128441_(String key) { return tags.containsKey(key); }
  public void m_128473_(String key) { tags.remove(key); }

  @Override public byte m_7060_() { return 10; }
  @Override public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
    return copy;
  }
  @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
  @Override public int hashCode() { return tags.hashCode(); }
  @Override public String toString() { return tags.toString(); }
}
