// Stand-in for Forge's SlotItemHandler: a menu slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
  private final IItemHandler handler;
  private final int index;
  public SlotItemHandler(IItemHandler handler, int index, int x, int y) { super(new SimpleContainer(0), index, x, y); this.handler = handler; this.index = index; }
  @Override public ItemStack m_7993_() { return handler.getStackInSlot(index); }
  @Override public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) handler).setStackInSlot(index, stack); }
  @Override public void m_6654_() {}
  /**
   * Forge's SlotItemHandler answers this from the handler's isItemValid rather than a simulated
   * insert.
   */
  @Override public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && handler.insertItem(index, stack, true).m_41613_() < stack.m_41613_(); }
  @Override public int m_5866_(ItemStack stack) { return handler.getSlotLimit(index); }
}
