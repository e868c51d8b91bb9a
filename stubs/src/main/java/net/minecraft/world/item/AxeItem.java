// Stand-in for Minecraft's AxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

/**
 * Unlike Minecraft, using this axe on a log does not strip it here.
 */
public class AxeItem extends DiggerItem {
  public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) { super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties); }
}
