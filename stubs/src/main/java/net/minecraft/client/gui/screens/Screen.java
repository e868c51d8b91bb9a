// Stand-in for Minecraft's Screen: the host sizes it with init(width, height).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Screen {
  public final Component f_96539_;
  public int f_96543_;
  public int f_96544_;

  protected Screen(Component title) { this.f_96539_ = title; }

  public void init(int width, int height) {
    this.f_96543_ = width;
    this.f_96544_ = height;
  }

  /**
   * Draws nothing here, unlike Minecraft, whose Screen renders its widgets.
   */
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
  }

  public void m_280273_(GuiGraphics graphics) {
  }
}
