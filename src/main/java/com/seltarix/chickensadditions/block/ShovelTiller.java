package com.seltarix.chickensadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShovelTiller {

    /**
     * Handles right-clicking functionality for turning dirt paths into farmland using a shovel.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.m_21120_(hand);
        BlockPos clickedPos = event.getPos();

        // 1. Check if the player is holding a shovel
        if (!(heldItem.m_41720_() instanceof ShovelItem)) {
            return;
        }

        // 2. Check if they are right-clicking a dirt path
        if (!level.m_8055_(clickedPos).m_60713_(Blocks.f_152481_)) {
            return;
        }

        // 3. Check if there is space for soil above
        if (!level.m_8055_(clickedPos.m_7494_()).m_60795_()) {
            return;
        }

        // 4. Success! Play sound, animate swing, and change block
        level.m_5594_(player, clickedPos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // Make the player swing their arm (so it looks like they did work)
        player.m_21011_(hand, true);

        if (!level.m_5776_()) {
            level.m_46597_(clickedPos, Blocks.f_50093_.m_49966_());
            heldItem.m_41622_(1, player, entity -> entity.m_21190_(hand));
        }

        // 5. Cancel the event so the player doesn't try to "use" the item or block normally
        event.setCancellationResult(InteractionResult.m_19078_(level.m_5776_()));
        event.setCanceled(true);
    }
}
