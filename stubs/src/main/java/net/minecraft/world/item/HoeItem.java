// Stand-in for Minecraft's HoeItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

/**
 * Unlike Minecraft's hoe, this stub cannot till soil.
 */
public class HoeItem extends DiggerItem {
  public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(attackDamage, attackSpeed, tier, BlockTags.f_144281_, properties); }
}
