// Stand-in for Minecraft's TridentItem: held like a spear; releasing it does nothing more in the stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class TridentItem extends Item {
  public TridentItem(Properties properties) { super(properties); }
  @Override public int m_8105_(ItemStack stack) { return 72000; }
  @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.SPEAR; }
  @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    player.m_6672_(hand);
    return InteractionResultHolder.m_19096_(player.m_21120_(hand));
  }
}
