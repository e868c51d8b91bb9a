// Stand-in for Minecraft's Slot: a view of one container slot at a screen position.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
  public final Container f_40218_;
  private final int slot;
  public final int f_40220_, f_40221_;
  public int f_40219_;
  public Slot(Container container, int slot, int x, int y) { f_40218_ = container; this.slot = slot; f_40220_ = x; f_40221_ = y; }
  public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
  public boolean m_6657_() { return !m_7993_().m_41619_(); }
  public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); m_6654_(); }
  public void m_6654_() { f_40218_.m_6596_(); }
  public boolean m_5857_(ItemStack stack) { return true; }
  /**
   * Ignores the container's limit; Minecraft takes the smaller of the two.
   */
  public int m_5866_(ItemStack stack) { return stack.m_41741_(); }
}
