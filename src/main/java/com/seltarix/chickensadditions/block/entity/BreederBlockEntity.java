/*
 * Periodically breeds animals inside a pen built around the breeder block. serverTick counts ticks
 * and every 600th call runs pulseBreeder. pulseBreeder asks calculatePen for a flood fill of open
 * cells starting above the block. The fill returns a PenData record: whether it closed within
 * MAX_AREA cells, how many cells stand on a counted floor, a bounding box, and the visited set.
 * pulseBreeder caps the population from the floor count and marks eligible animals found both in
 * the box and on a visited cell.
 */
package com.seltarix.chickensadditions.block.entity;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BreederBlockEntity extends BlockEntity {

    /**
     * A flood fill that discovers more than this many cells is treated as open ground, not a pen.
     */
    private static final int MAX_AREA = 256;
    /**
     * Counted floor cells needed per animal; it also multiplies the free slots into the breeding
     * budget.
     */
    private static final int BLOCKS_PER_ANIMAL = 2;

    private int tickCounter = 0;

    public BreederBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntity.AUTO_BREEDER.get(), pPos, pBlockState);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, BreederBlockEntity entity) {
        entity.tickCounter++;
        // Run every 30 seconds (600 ticks)
        if (entity.tickCounter >= 600) {
            entity.tickCounter = 0;
            entity.pulseBreeder();
        }
    }

    private void pulseBreeder() {
        // Does nothing until a level is attached, and never on the client side.
        if (f_58857_ == null || f_58857_.f_46443_) return;

        PenData pen = calculatePen(f_58857_, m_58899_());

        // An open or oversized area yields isEnclosed false and null bounds, so nothing is bred.
        if (!pen.isEnclosed() || pen.bounds() == null) return;

        // Example: 9 counted floor cells give 9 / 2 = 4 allowed animals; integer division drops
        // the odd cell.
        int maxAllowedAnimals = pen.grassDirtCount() / BLOCKS_PER_ANIMAL;

        // The pen must have room for at least 2 animals
        if (maxAllowedAnimals < 2) return;

        // The box is a rectangle, so animals are also required to stand on a visited cell or
        // directly above one; this drops animals inside the box but outside an irregular pen.
        List<Animal> animalsInPen = f_58857_.m_6443_(Animal.class,
                pen.bounds(),
                (nearbyAnimal) -> pen.walkableBlocks().contains(nearbyAnimal.m_20183_()) ||
                        pen.walkableBlocks().contains(nearbyAnimal.m_20183_().m_7495_())
        );

        int currentCount = animalsInPen.size();

        // Must have at least 2 animals inside the pen to spawn a baby
        if (currentCount < 2) return;

        // Ensure we still have space under the limit
        if (currentCount >= maxAllowedAnimals) return;

        // The nearest player within 10 blocks of the block centre is passed to every m_27595_ call
        // in this pulse.
        Player nearestPlayer = f_58857_.m_45924_(m_58899_().m_123341_() + 0.5, m_58899_().m_123342_() + 0.5, m_58899_().m_123343_() + 0.5, 10.0D, false);
        // Example: 10 allowed and 4 present give (10 - 4) * 2 = 12, so up to 12 animals can be
        // marked in one pulse.
        int maxAnimalsToBreed = (maxAllowedAnimals - currentCount) * BLOCKS_PER_ANIMAL;
        int bredCount = 0;

        for (Animal animal : animalsInPen) {
            if (bredCount >= maxAnimalsToBreed) break;

            // Only animals passing all three state checks are marked and counted against the
            // budget; the rest are skipped without using it.
            if (!animal.m_6162_() && animal.m_146764_() == 0 && !animal.m_27593_()) {
                animal.m_27595_(nearestPlayer);
                bredCount++;
            }
        }
    }

    /**
     * Breadth-first search over cells an animal could stand in, starting one block above the
     * breeder.
     */
    private PenData calculatePen(Level level, BlockPos start) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new ArrayDeque<>();
        int grassDirtCount = 0;

        BlockPos searchStart = start.m_7494_();

        // An unloaded start cell, or one with a collision shape, reports no pen with zero counts.
        if (!level.m_46749_(searchStart) || !level.m_8055_(searchStart).m_60812_(level, searchStart).m_83281_()) {
            return new PenData(false, 0, 0, null, Collections.emptySet());
        }

        queue.add(searchStart);
        visited.add(searchStart);

        int minX = searchStart.m_123341_(), maxX = searchStart.m_123341_();
        int minZ = searchStart.m_123343_(), maxZ = searchStart.m_123343_();
        int minY = searchStart.m_123342_(), maxY = searchStart.m_123342_();

        while (!queue.isEmpty()) {
            BlockPos current = queue.poll();

            minX = Math.min(minX, current.m_123341_()); maxX = Math.max(maxX, current.m_123341_());
            minZ = Math.min(minZ, current.m_123343_()); maxZ = Math.max(maxZ, current.m_123343_());
            minY = Math.min(minY, current.m_123342_()); maxY = Math.max(maxY, current.m_123342_());

            // Checked after each dequeue, so the search stops as soon as more than 256 cells have
            // been discovered, even with cells still queued.
            if (visited.size() > MAX_AREA) {
                return new PenData(false, visited.size(), 0, null, Collections.emptySet());
            }

            // Count Grass and Dirt blocks
            BlockState floorState = level.m_8055_(current.m_7495_());
            // Each cell is counted once, since a cell enters the queue only when first added to
            // visited.
            if (floorState.m_204336_(BlockTags.f_144274_) || floorState.m_60713_(Blocks.f_50335_)) {
                grassDirtCount++;
            }

            for (Direction dir : Direction.Plane.HORIZONTAL) {
                BlockPos neighbor = current.m_121945_(dir);
                BlockPos target = null;

                // Try the same level first, then one step up, then one step down
                for (int yOffset : new int[]{0, 1, -1}) {
                    BlockPos candidate = neighbor.m_6630_(yOffset);

                    if (!level.m_46749_(candidate)) continue;

                    BlockState candidateState = level.m_8055_(candidate);
                    BlockState candidateFloor = level.m_8055_(candidate.m_7495_());

                    boolean isEmpty = candidateState.m_60812_(level, candidate).m_83281_();
                    boolean hasFloor = !candidateFloor.m_60812_(level, candidate.m_7495_()).m_83281_();
                    boolean isFence = candidateFloor.m_204336_(BlockTags.f_13039_);
                    boolean isWall = candidateFloor.m_204336_(BlockTags.f_13032_);
                    boolean isFenceGate = candidateFloor.m_204336_(BlockTags.f_13055_);

                    // The candidate must have an empty collision shape, stand on a block with a
                    // non-empty shape, and that lower block must carry none of the three tags;
                    // otherwise the search does not extend there.
                    if (isEmpty && hasFloor && !isFence && !isWall && !isFenceGate) {
                        target = candidate;
                        break;
                    }
                }
                if (target != null && !visited.contains(target)) {
                    visited.add(target);
                    queue.add(target);
                }
            }
        }
        // Spans whole blocks from the floor under the lowest cell to two blocks above the highest
        // one; e.g. cells at x 3..7 and y 64 give x 3..8 and y 63..66.
        AABB bounds = new AABB(minX, minY - 1, minZ, maxX + 1, maxY + 2, maxZ + 1);
        return new PenData(true, visited.size(), grassDirtCount, bounds, visited);
    }

    private record PenData(boolean isEnclosed, int area, int grassDirtCount, AABB bounds, Set<BlockPos> walkableBlocks) {}
}
