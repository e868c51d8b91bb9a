// Stand-in for Minecraft's GuiGraphics: no rendering, it records the strings and blits it is given.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;

/**
 * Records text and blits without drawing, unlike Minecraft, which renders them.
 */
public class GuiGraphics {
  public record Text(String text, int x, int y, int color) {}
  public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

  public final List<Text> strings = new ArrayList<>();
  public final List<Blit> blits = new ArrayList<>();

  public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
    strings.add(new Text(text, x, y, color));
    return x + font.m_92895_(text);
  }

  public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    blits.add(new Blit(texture, x, y, u, v, width, height));
  }
}
