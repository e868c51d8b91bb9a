// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();
  @Override public Tag get(int i) { return list.get(i); }
  @Override public int size() { return list.size(); }
  @Override public Tag set(int i, Tag t) { return list.set(i, t); }
  /**
   * Accepts mixed tag types; Minecraft's ListTag throws on a mismatched type.
   */
  @Override public void add(int i, Tag t) { list.add(i, t); }
  @Override public Tag remove(int i) { return list.remove(i); }
  public CompoundTag m_128728_(int i) { return i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
  @Override public byte m_7060_() { return 9; }
  @Override public ListTag m_6426_() { ListTag copy = new ListTag(); list.forEach(t -> copy.add(t.m_6426_())); return copy; }
}
