// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
  private final List<ItemStack> items;
  public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
  @Override public int m_6643_() { return items.size(); }
  @Override public ItemStack m_8020_(int slot) { return items.get(slot); }
  /**
   * Stores the stack as given, where Minecraft's setItem trims it to the stack limit and calls
   * setChanged.
   */
  @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
