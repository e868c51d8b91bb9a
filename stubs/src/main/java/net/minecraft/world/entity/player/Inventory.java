// Stand-in for Minecraft's Inventory: 36 slots, the selected hotbar slot and the off hand.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
  public final Player f_35978_;
  public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
  public ItemStack offhand = ItemStack.f_41583_;
  public int f_35977_;

  public Inventory(Player player) { f_35978_ = player; }
  public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

  /** Stacks onto matching stacks, then into empty slots; the stack keeps what did not fit. */
  public boolean m_36054_(ItemStack stack) {
    // Unlike Minecraft, the held slot and the off hand get no priority.
    for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
      ItemStack slot = f_35974_.get(i);
      if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
        int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
        slot.m_41769_(moved);
        stack.m_41774_(moved);
      }
    }
    for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
      if (f_35974_.get(i).m_41619_()) {
        f_35974_.set(i, stack.m_41777_());
        stack.m_41764_(0);
      }
    }
    // True only if everything fit; Minecraft returns true once any part moved.
    return stack.m_41619_();
  }
  public boolean m_36063_(ItemStack stack) {
    return f_35974_.stream().anyMatch(s -> !s.m_41619_() && s.m_150930_(stack.m_41720_())) || offhand.m_150930_(stack.m_41720_());
  }

  @Override public int m_6643_() { return 36; }
  @Override public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
  @Override public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
}
