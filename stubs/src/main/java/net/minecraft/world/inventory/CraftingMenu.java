// Stand-in for Minecraft's CraftingMenu: a result slot, the 3x3 grid and the player's inventory (no recipes in the stand-in);
// valid while the player is near a crafting table at the access position.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class CraftingMenu extends AbstractContainerMenu {
  private final ContainerLevelAccess access;
  public CraftingMenu(int containerId, Inventory inventory) { this(containerId, inventory, ContainerLevelAccess.f_39287_); }
  public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
    super(MenuType.f_39977_, containerId);
    this.access = access;
    SimpleContainer grid = new SimpleContainer(10);
    for (int i = 0; i < 10; i++) m_38897_(new Slot(grid, i, i == 0 ? 124 : 30 + (i - 1) % 3 * 18, i == 0 ? 35 : 17 + (i - 1) / 3 * 18));
    for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
  }
  @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
  @Override public boolean m_6875_(Player player) { return m_38889_(access, player, Blocks.f_50091_); }
}
