/*
 * Base for item traits: it stores a maximum level and has a block-break hook that does nothing
 * unless a subclass such as HammerTrait overrides it.
 */
package com.seltarix.chickensadditions.items.traits;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Trait {

    private final int maxLevel;

    public Trait(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }


    public void onBlockBreak(Level level, Player player, BlockPos pos, BlockState state, ItemStack stack, int traitLevel) {

    }
}
