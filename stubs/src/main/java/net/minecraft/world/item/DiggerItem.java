// Stand-in for Minecraft's DiggerItem: correct for the blocks of its mineable tag that its tier may harvest; wears by 1 per block.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends TieredItem {
  private final TagKey<Block> blocks;
  /**
   * The attack speed is ignored here, unlike Minecraft, where it sets the item's attack-speed
   * modifier.
   */
  public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
    super(tier, attackDamage, properties);
    this.blocks = blocks;
  }
  @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
    int level = m_43314_().m_6604_();
    if (state.m_204336_(BlockTags.f_144284_) && level < 3 || state.m_204336_(BlockTags.f_144285_) && level < 2 || state.m_204336_(BlockTags.f_144286_) && level < 1) return false;
    return state.m_204336_(blocks);
  }
  @Override public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
    if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) stack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
    return true;
  }
}
