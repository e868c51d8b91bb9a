/*
 * A right-click on ModBlocks.ENDER_INFUSED_OBSIDIAN while holding Items.f_42585_ cancels the
 * normal interaction on both sides. Where m_5776_ is false, it also replaces the block with
 * Blocks.f_50258_ facing the player's horizontal direction, takes one held item unless m_7500_ is
 * true, and plays a sound. Any other item or block leaves the event untouched.
 */
package com.seltarix.chickensadditions.event;

import com.seltarix.chickensadditions.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ObsidianToPortalListener {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        // Reads the stack from whichever hand fired this event, so the item works from either
        // hand.
        ItemStack heldItem = player.m_21120_(hand);
        BlockPos clickedPos = event.getPos();

        if (!heldItem.m_150930_(Items.f_42585_)) {
            return;
        }

        if (!level.m_8055_(clickedPos).m_60713_(ModBlocks.ENDER_INFUSED_OBSIDIAN.get())) {
            return;
        }

        // 1. Cancel vanilla flow immediately
        event.setCanceled(true);

        // Cancelling before this check means neither side runs the held item's own use on this
        // block; only the block swap is limited to one side.
        if (!level.m_5776_()) {
            // 2. Grab the player's horizontal facing direction
            Direction facing = player.m_6350_();

            // 3. Swap the custom ender block to the vanilla block with flags 3 (Update neighbors + clients)
            BlockState newState = Blocks.f_50258_.m_49966_()
                    .m_61124_(BlockStateProperties.f_61374_, facing);
            level.m_7731_(clickedPos, newState, 3);

            // 4. Consume one item
            if (!player.m_7500_()) {
                // Skipped when m_7500_ is true, in which case the held count stays the same.
                heldItem.m_41774_(1);
            }

            // 5. Play the sound
            level.m_5594_(null, clickedPos, SoundEvents.f_11859_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }
}
