/*
 * Turns a frame built from Blocks.f_50222_ into a mining portal when a player right-clicks one of
 * its blocks with a pickaxe. The click handler finds the empty cell next to the clicked face and
 * asks tryLightPortal to light a portal there, first along the X axis and then along Z.
 * tryLightPortal tries each candidate bottom-left interior cell with validateFrame, which requires
 * a two-wide, three-tall interior bounded by frame blocks. For the first candidate that passes,
 * fillPortal writes portal blocks carrying that axis into all six interior cells. The handler then
 * plays a sound, swings the hand and cancels the event.
 */
package com.seltarix.chickensadditions.event;

import com.seltarix.chickensadditions.block.MiningPortalBlock;
import com.seltarix.chickensadditions.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PortalActivator {

    /**
     * Runs for every right click on a block and returns early at the first check that fails, so
     * most clicks leave the event untouched.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.m_21120_(hand);
        BlockPos clickedPos = event.getPos();

        // Any PickaxeItem passes, including this mod's COPPER_PICKAXE, since that item is built as
        // a PickaxeItem.
        if (!(heldItem.m_41720_() instanceof PickaxeItem)) return;
        // The clicked block must itself be the frame block, so the click always lands on some part
        // of a frame.
        if (!level.m_8055_(clickedPos).m_60713_(Blocks.f_50222_)) return;

        // Check if face is empty (clicked on side, target pos in air)
        BlockPos targetPos = clickedPos.m_121945_(event.getFace());
        // The candidate interior cell is the neighbour on the clicked face, and it must pass
        // m_46859_ before any frame search runs.
        if (!level.m_46859_(targetPos)) return;

        // Try to light along the X axis, then the Z axis
        if (tryLightPortal(level, targetPos, Direction.Axis.X) || tryLightPortal(level, targetPos, Direction.Axis.Z)) {
            // Reached only after fillPortal has placed the portal blocks; the sound plays at the
            // clicked frame block, not inside the portal.
            level.m_5594_(null, clickedPos, SoundEvents.f_12288_, SoundSource.BLOCKS, 1.0F, 1.0F);
            player.m_21011_(hand, true);
            // Cancelling the event stops this click from being handled further once a portal has
            // been lit.
            event.setCanceled(true);
        }
    }

    /**
     * Width runs EAST for the X axis and SOUTH for Z. Each of the six interior cells could be the
     * clicked one, so up to six origins are tried: xOffset 0 or -1 along dir, and yOffset 0, -1 or
     * -2. If the air cell is the top-right interior cell, then xOffset -1 and yOffset -2 reach the
     * bottom-left. The first origin that validates is filled, and the rest are not tried.
     */
    private static boolean tryLightPortal(Level level, BlockPos startPos, Direction.Axis axis) {
        Direction dir = (axis == Direction.Axis.X) ? Direction.EAST : Direction.SOUTH;

        // Find bottom-left of the potential frame
        // Try all possible offsets including negative to find the frame
        for (int xOffset = 0; xOffset >= -1; xOffset--) {
            for (int yOffset = 0; yOffset >= -2; yOffset--) {
                // The origin is the bottom-left interior cell, found by stepping xOffset along dir
                // from the start cell and then yOffset up (a negative value goes down).
                BlockPos origin = startPos.m_5484_(dir, xOffset).m_6630_(yOffset);
                if (validateFrame(level, origin, dir)) {
                    fillPortal(level, origin, dir, axis);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Relative to the origin, with w along dir and h up, the interior is w 0..1 and h 0..2. The
     * frame needs blocks at h -1 and h 3 for both w values, and at w -1 and w 2 for each h 0..2.
     * The four corner cells are never checked.
     */
    private static boolean validateFrame(Level level, BlockPos origin, Direction dir) {
        // Check interior is air or portal
        for (int w = 0; w < 2; w++) {
            for (int h = 0; h < 3; h++) {
                BlockPos pos = origin.m_5484_(dir, w).m_6630_(h);
                // An interior cell may already hold a mining portal block as well as air, so a
                // frame that is partly or fully lit still validates.
                if (!level.m_46859_(pos) && !level.m_8055_(pos).m_60713_(ModBlocks.MINING_PORTAL.get())) {
                    return false;
                }
            }
        }

        // Check frame
        // Bottom and top
        for (int w = 0; w < 2; w++) {
            // Check block below interior
            if (!level.m_8055_(origin.m_5484_(dir, w).m_7495_()).m_60713_(Blocks.f_50222_)) return false;
            // Check block above interior
            if (!level.m_8055_(origin.m_5484_(dir, w).m_6630_(3)).m_60713_(Blocks.f_50222_)) return false;
        }

        // Sides
        for (int h = 0; h < 3; h++) {
            // Left (corresponding to left of interior)
            // Interior x=0 -> pillar at relative -1
            BlockPos leftPillar = origin.m_121945_(dir.m_122424_()).m_6630_(h); // -1
            if (!level.m_8055_(leftPillar).m_60713_(Blocks.f_50222_)) return false;

            // Right (corresponding to right of interior)
            // Interior x=1 -> pillar at relative 2
            BlockPos rightPillar = origin.m_5484_(dir, 2).m_6630_(h); // 2
            if (!level.m_8055_(rightPillar).m_60713_(Blocks.f_50222_)) return false;
        }

        // Every interior and frame check has passed at this point; any block may sit in the
        // corners.
        return true;
    }

    /**
     * Builds a single state from the portal block's default with AXIS set to the axis that
     * validated, then writes it into all six interior cells, replacing air and existing portal
     * blocks alike.
     */
    private static void fillPortal(Level level, BlockPos origin, Direction dir, Direction.Axis axis) {
        BlockState portalState = ModBlocks.MINING_PORTAL.get().m_49966_()
                .m_61124_(MiningPortalBlock.AXIS, axis);

        for (int w = 0; w < 2; w++) {
            for (int h = 0; h < 3; h++) {
                BlockPos pos = origin.m_5484_(dir, w).m_6630_(h);
                level.m_7731_(pos, portalState, 3);
            }
        }
    }
}
