/*
 * Pickaxe that, after the inherited break handling, passes the broken block and its own
 * hammerLevel to the shared HAMMER trait, which may break more blocks around it; the inherited
 * result is returned unchanged.
 */
package com.seltarix.chickensadditions.items.itemtypes;

import com.seltarix.chickensadditions.items.ModItemTraits;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class HammerItem extends PickaxeItem {
    /**
     * Sent as traitLevel: HammerTrait breaks a 3×3 square for values of 1 or less and 5×5 above
     * that.
     */
    private final int hammerLevel;

    public HammerItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, int hammerLevel, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
        this.hammerLevel = hammerLevel;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        boolean result = super.m_6813_(stack, level, state, pos, entity);

        // The trait runs only where m_5776_ is false and only for Player breakers.
        if (!level.m_5776_() && entity instanceof Player player) {
            ModItemTraits.HAMMER.onBlockBreak(level, player, pos, state, stack, this.hammerLevel);
        }
        return result;
    }
}
