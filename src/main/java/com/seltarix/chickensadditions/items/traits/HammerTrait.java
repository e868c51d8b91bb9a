/*
 * Area mining for a broken block. A ray trace finds the face the player is looking at, then a
 * square of positions is built in that face's plane around the broken block. Every other valid
 * block in the square is broken with the same tool: its drops are produced, it is removed without
 * a second drop, and it costs one durability. A per-thread flag blocks re-entry while the loop
 * runs and is cleared in finally even if a break throws.
 */
package com.seltarix.chickensadditions.items.traits;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class HammerTrait extends Trait {

    // Guards against re-entry while the extra blocks are being broken
    private static final ThreadLocal<Boolean> IS_MINING = ThreadLocal.withInitial(() -> false);

    public HammerTrait(int maxLevel) {
        super(maxLevel);
    }

    @Override
    public void onBlockBreak(Level level, Player player, BlockPos centerPos, BlockState centerState, ItemStack stack, int traitLevel) {
        if (level.m_5776_() || !(player instanceof ServerPlayer serverPlayer) || !(level instanceof ServerLevel serverLevel)) return;

        // Set during the loop below, so if an extra break reaches this hook again, the nested call
        // returns at once instead of spreading further.
        if (IS_MINING.get()) return;

        // Any level of 1 or less, including 0 or negative, gives radius 1 (3×3); every higher
        // level gives radius 2 (5×5).
        int radius = traitLevel <= 1 ? 1 : 2;

        Direction hitFace = tracePlayerHitFace(serverPlayer, level);

        List<BlockPos> targetPositions = getSurroundingPositions(centerPos, hitFace, radius);

        try {
            IS_MINING.set(true);

            for (BlockPos targetPos : targetPositions) {
                // The center was already broken by the normal break, so it is skipped.
                if (targetPos.equals(centerPos)) continue;
                // Ends the loop as soon as stack.m_41619_() is true, leaving the rest of the
                // square untouched.
                if (stack.m_41619_()) break;

                BlockState state = level.m_8055_(targetPos);

                if (isValidBlockToMine(state, targetPos, serverLevel, serverPlayer, stack)) {
                    // The block entity is read before the removal below so the drop call can still
                    // use it.
                    BlockEntity blockEntity = level.m_7702_(targetPos);

                    Block.m_49881_(state, serverLevel, targetPos, blockEntity, serverPlayer, stack);

                    // destroyBlock cleans up the block in the world.
                    // Passing 'false' for dropBlock since we dropped them manually above.
                    level.m_46953_(targetPos, false, serverPlayer);

                    // Apply durability damage
                    stack.m_41622_(1, serverPlayer, p -> p.m_21166_(EquipmentSlot.MAINHAND));
                }
            }
        } finally {
            IS_MINING.set(false);
        }
    }

    /**
     * Rejects a state when m_60795_() is true or its hardness is negative (unbreakable blocks such
     * as bedrock report -1); otherwise the stack's m_41735_ check decides.
     */
    private boolean isValidBlockToMine(BlockState state, BlockPos pos, ServerLevel level, ServerPlayer player, ItemStack stack) {
        if (state.m_60795_())
            return false;

        float hardness = state.m_60800_(level, pos);
        if (hardness < 0.0f)
            return false;

        return stack.m_41735_(state);
    }

    /**
     * Builds (2r+1)² positions, center included, in the plane across the face's axis: a Y face
     * spans X and Z, an X face Z and Y, a Z face X and Y; radius 1 gives 9 positions, 8 once the
     * center is skipped.
     */
    private List<BlockPos> getSurroundingPositions(BlockPos center, Direction face, int radius) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                BlockPos offsetPos;
                if (face.m_122434_() == Direction.Axis.Y) {
                    offsetPos = center.m_7918_(x, 0, y);
                } else if (face.m_122434_() == Direction.Axis.X) {
                    offsetPos = center.m_7918_(0, y, x);
                } else {
                    offsetPos = center.m_7918_(x, y, 0);
                }
                positions.add(offsetPos);
            }
        }
        return positions;
    }

    /**
     * Casts a ray of length getBlockReach from m_146892_() along m_20154_(), hitting block
     * collision shapes and ignoring fluids.
     */
    private Direction tracePlayerHitFace(ServerPlayer player, Level level) {
        double reach = player.getBlockReach();

        BlockHitResult result = level.m_45547_(new ClipContext(
                player.m_146892_(),
                player.m_146892_().m_82549_(player.m_20154_().m_82490_(reach)),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
        ));

        if (result.m_6662_() == HitResult.Type.BLOCK) {
            return result.m_82434_();
        }

        // A miss falls back to UP, so the square lies flat in X and Z.
        return Direction.UP;
    }
}
