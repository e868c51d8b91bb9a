// Stand-in for Minecraft's MutableComponent: text, the formats applied, and appended siblings.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
  private final String literal, key;
  public final List<ChatFormatting> formats = new ArrayList<>();
  public final List<Component> siblings = new ArrayList<>();
  MutableComponent(String literal, String key) { this.literal = literal; this.key = key; }

  /**
   * Appends the format to a list instead of merging it into a style, so a repeated or conflicting
   * format stays listed.
   */
  public MutableComponent m_130940_(ChatFormatting f) { formats.add(f); return this; }
  public MutableComponent m_130944_(ChatFormatting... f) { formats.addAll(Arrays.asList(f)); return this; }
  public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
  public String getKey() { return key; }
  @Override public MutableComponent m_6881_() { return new MutableComponent(literal, key); }
  @Override public String getString() {
    StringBuilder sb = new StringBuilder(key != null ? Language.get(key) : literal);
    siblings.forEach(s -> sb.append(s.getString()));
    return sb.toString();
  }
  @Override public String toString() { return getString(); }
}
