// Stand-in for Forge's ItemStackHandler: slots that really insert, stack, extract and save.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
  protected List<ItemStack> stacks;
  public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }

  @Override public int getSlots() { return stacks.size(); }
  @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
  @Override public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
  @Override public int getSlotLimit(int slot) { return 64; }

  @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    if (stack.m_41619_()) return ItemStack.f_41583_;
    ItemStack existing = stacks.get(slot);
    int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
    if (!existing.m_41619_()) {
      if (!ItemStack.m_150942_(stack, existing)) return stack;
      limit -= existing.m_41613_();
    }
    if (limit <= 0) return stack;
    int moved = Math.min(limit, stack.m_41613_());
    if (!simulate) {
      // Always stores a copy here; Forge's handler stores the passed stack itself when all of it
      // fits.
      if (existing.m_41619_()) { ItemStack placed = stack.m_41777_(); placed.m_41764_(moved); stacks.set(slot, placed); }
      else existing.m_41769_(moved);
      onContentsChanged(slot);
    }
    if (moved == stack.m_41613_()) return ItemStack.f_41583_;
    ItemStack rest = stack.m_41777_();
    rest.m_41764_(stack.m_41613_() - moved);
    return rest;
  }

  @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack existing = stacks.get(slot);
    if (amount <= 0 || existing.m_41619_()) return ItemStack.f_41583_;
    int taken = Math.min(amount, existing.m_41613_());
    ItemStack out = existing.m_41777_();
    out.m_41764_(taken);
    if (!simulate) {
      if (taken == existing.m_41613_()) stacks.set(slot, ItemStack.f_41583_); else existing.m_41774_(taken);
      onContentsChanged(slot);
    }
    return out;
  }

  public CompoundTag serializeNBT() {
    ListTag items = new ListTag();
    for (int i = 0; i < stacks.size(); i++) {
      if (stacks.get(i).m_41619_()) continue;
      CompoundTag item = new CompoundTag();
      item.m_128405_("Slot", i);
      items.add(stacks.get(i).m_41739_(item));
    }
    CompoundTag tag = new CompoundTag();
    tag.m_128365_("Items", items);
    tag.m_128405_("Size", stacks.size());
    return tag;
  }
  public void deserializeNBT(CompoundTag tag) {
    stacks = new ArrayList<>(Collections.nCopies(tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.size(), ItemStack.f_41583_));
    ListTag items = tag.m_128437_("Items", 10);
    // Slot numbers outside the size are not skipped here as Forge skips them, and no onLoad hook
    // follows.
    for (int i = 0; i < items.size(); i++) stacks.set(items.m_128728_(i).m_128451_("Slot"), ItemStack.m_41712_(items.m_128728_(i)));
  }

  protected void onContentsChanged(int slot) {}
}
