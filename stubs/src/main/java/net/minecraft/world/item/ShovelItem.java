// Stand-in for Minecraft's ShovelItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

/**
 * Unlike Minecraft's shovel, using it on grass makes no path.
 */
public class ShovelItem extends DiggerItem {
  public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) { super(attackDamage, attackSpeed, tier, BlockTags.f_144283_, properties); }
}
