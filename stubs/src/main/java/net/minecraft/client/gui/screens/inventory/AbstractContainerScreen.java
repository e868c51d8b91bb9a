// Stand-in for Minecraft's AbstractContainerScreen: renders its background through m_7286_.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected final T menu;
  protected int f_97726_ = 176;
  protected int f_97727_ = 166;

  public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
    super(title);
    this.menu = menu;
  }

  public T getMenu() { return menu; }

  protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

  @Override
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Only the background is drawn here; Minecraft also draws slots, labels and tooltips.
    m_7286_(graphics, partialTick, mouseX, mouseY);
    super.m_88315_(graphics, mouseX, mouseY, partialTick);
  }

  protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
  }
}
