// Stand-in for Minecraft's AbstractContainerMenu: slots, shift-click merging, and the distance check.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
  private final MenuType<?> menuType;
  public final int f_38840_;
  public final List<Slot> f_38839_ = new ArrayList<>();

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; f_38840_ = containerId; }
  /**
   * Returns null when the menu was built without a type, unlike Minecraft, which throws
   * UnsupportedOperationException.
   */
  public MenuType<?> m_6772_() { return menuType; }
  public abstract ItemStack m_7648_(Player player, int index);
  public abstract boolean m_6875_(Player player);

  protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }

  protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
    return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
        && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
  }

  /** Merges the stack into slots [start, end): first onto matching stacks, then into empty slots. */
  protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
      for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
        Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
        ItemStack there = slot.m_7993_();
        if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(stack, there)) {
          int room = Math.min(slot.m_5866_(there), there.m_41741_()) - there.m_41613_();
          if (room > 0) {
            int amount = Math.min(room, stack.m_41613_());
            there.m_41769_(amount);
            stack.m_41774_(amount);
            slot.m_6654_();
            moved = true;
          }
        } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
          int amount = Math.min(slot.m_5866_(stack), stack.m_41613_());
          ItemStack placed = stack.m_41777_();
          placed.m_41764_(amount);
          stack.m_41774_(amount);
          slot.m_5852_(placed);
          moved = true;
        }
      }
    }
    return moved;
  }
}
