// Stand-in for Minecraft's Mth maths helpers.
package net.minecraft.util;

public class Mth {
  /**
   * Exact Math.sin and Math.cos, where Minecraft's Mth reads a lookup table.
   */
  public static float m_14031_(float v) { return (float) Math.sin(v); }
  public static float m_14089_(float v) { return (float) Math.cos(v); }
  public static float m_14116_(float v) { return (float) Math.sqrt(v); }
  public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
  public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
