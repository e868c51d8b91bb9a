// Stand-in for Minecraft's EggItem: throws a ThrownEgg.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EggItem extends Item {
  public EggItem(Properties properties) { super(properties); }
  /**
   * Unlike Minecraft, no throw sound plays and no use statistic is awarded.
   */
  @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    ItemStack stack = player.m_21120_(hand);
    if (!level.f_46443_) {
      ThrownEgg egg = new ThrownEgg(level, player);
      egg.m_37446_(stack);
      egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
      level.m_7967_(egg);
    }
    if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    return InteractionResultHolder.m_19092_(stack, level.f_46443_);
  }
}
