// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemHandlerHelper {
  /** Stacks onto matching stacks first, then fills empty slots; returns what did not fit. */
  public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
    for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
      for (int i = 0; i < handler.getSlots() && !stack.m_41619_(); i++) {
        if (handler.getStackInSlot(i).m_41619_() == (pass == 1)) stack = handler.insertItem(i, stack, simulate);
      }
    }
    return stack;
  }
  public static void giveItemToPlayer(Player player, ItemStack stack) {
    if (!player.m_150109_().m_36054_(stack)) player.m_19983_(stack);
  }
}
