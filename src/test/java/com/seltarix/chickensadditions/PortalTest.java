/*
 * Tests the mod's block interactions around cell p: copper tools right-clicked on blocks, an
 * Items.f_42585_ stack used on ENDER_INFUSED_OBSIDIAN, a pickaxe lighting a frame of f_50222_
 * built by light(), and MINING_PORTAL moving the player between the test level and the mining
 * dimension. at() maps frame coordinates to cells so one frame builder serves both axes.
 */
package com.seltarix.chickensadditions;

import static com.seltarix.chickensadditions.block.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.block.MiningPortalBlock;
import com.seltarix.chickensadditions.dimension.ModDimensions;
import com.seltarix.chickensadditions.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class PortalTest extends ModTest {
    final BlockPos p = BlockPos.f_121853_;

    /**
     * Compares block identity only, so any state of that block passes.
     */
    boolean is(BlockPos pos, Object block) { return level.m_8055_(pos).m_60734_() == block; }

    @Test
    void shovelTillsDirtPathWithAirAbove() {
        ItemStack shovel = hold(ModItems.COPPER_SHOVEL.get());
        set(p, f_152481_);
        // COPPER_SHOVEL on f_152481_ from above returns CONSUME, makes f_50093_ and leaves
        // m_41773_ at 1.
        assertEquals(InteractionResult.CONSUME, rightClick(p, UP));
        assertTrue(is(p, f_50093_) && shovel.m_41773_() == 1);
        set(p, f_152481_);
        set(p.m_7494_(), f_50069_);
        // Neither this click, with f_50069_ on top of p, nor the COPPER_PICKAXE click may change
        // p; the single check after both covers them.
        rightClick(p, UP);
        set(p.m_7494_(), f_50016_);
        hold(ModItems.COPPER_PICKAXE.get());
        rightClick(p, UP);
        assertTrue(is(p, f_152481_));
    }

    @Test
    void blazeRodTurnsEnderObsidianIntoFrameFacingThePlayer() {
        ItemStack rods = hold(Items.f_42585_);
        // Two items make use visible: one goes on the first conversion, none on the click on
        // f_50080_, none once abilities f_35937_ is set.
        rods.m_41764_(2);
        player.m_7678_(0, 1, 3, 90, 0);
        set(p, ENDER_INFUSED_OBSIDIAN.get());
        set(p.m_7494_(), f_50080_);
        rightClick(p, UP);
        rightClick(p.m_7494_(), UP);
        // With the player at (0, 1, 3) and yaw 90, f_61374_ must be WEST.
        assertEquals(WEST, level.m_8055_(p).m_61143_(BlockStateProperties.f_61374_));
        assertTrue(is(p.m_7494_(), f_50080_) && rods.m_41613_() == 1);
        player.m_150110_().f_35937_ = true;
        set(p, ENDER_INFUSED_OBSIDIAN.get());
        rightClick(p, UP);
        assertTrue(is(p, f_50258_) && rods.m_41613_() == 1);
    }

    /**
     * w goes in the x slot of m_7918_ for Axis.X and the z slot otherwise; h is always the middle
     * slot.
     */
    BlockPos at(Axis axis, int w, int h) { return axis == Axis.X ? p.m_7918_(w, h, 0) : p.m_7918_(0, h, w); }

    boolean light(Axis axis, boolean whole) {
        hold(ModItems.COPPER_PICKAXE.get());
        // Sets f_50222_ where w is -1 or 2 or h is 0 or 4: a 4 wide, 5 high outline around w 0..1,
        // h 1..3. Example: (0, 2) stays empty, (2, 2) is a side block.
        for (int w = -1; w <= 2; w++) for (int h = 0; h <= 4; h++)
            if (w < 0 || w > 1 || h % 4 == 0) set(at(axis, w, h), f_50222_);
        // Removing the side block at (2, 2) leaves the frame open.
        if (!whole) set(at(axis, 2, 2), f_50016_);
        // EVENT_BUS.post returns whether the event was cancelled, so light is true when a handler
        // took the pickaxe click on p's UP face.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, p,
                new BlockHitResult(Vec3.f_82478_, UP, p, false)));
    }

    @Test
    void pickaxeLightsAFrameAlongEitherAxis() {
        for (Axis axis : new Axis[] {Axis.X, Axis.Z}) {
            // A fresh world per axis keeps the X frame out of the Z run.
            startWorld();
            assertTrue(light(axis, true));
            // i from 0 to 5 visits (0,1), (1,1), (0,2), (1,2), (0,3), (1,3), the six inside cells,
            // each needing the frame's axis.
            for (int i = 0; i < 6; i++) assertEquals(axis, level.m_8055_(at(axis, i % 2, 1 + i / 2)).m_61143_(MiningPortalBlock.AXIS));
            assertTrue(level.sounds.contains(SoundEvents.f_12288_) && player.f_20912_ == InteractionHand.MAIN_HAND);
        }
    }

    @Test
    void incompleteFrameStaysUnlit() {
        assertFalse(light(Axis.X, false));
        assertTrue(level.m_46859_(p.m_7494_()));
    }

    @Test
    void portalCarriesPlayersToTheMiningDimensionAndBack() {
        ServerLevel mining = server.m_129880_(ModDimensions.MINING_DIM_LEVEL_KEY);
        set(p, MINING_PORTAL.get());
        player.m_6034_(0.5, 0, 0.5);
        // Standing in the portal, one level tick must move the player to the mining dimension at y
        // 65, over f_50069_ with m_46859_ true there and one above.
        level.tick();
        BlockPos at = player.m_20183_();
        assertSame(mining, player.m_9236_());
        assertEquals(65, at.m_123342_());
        assertTrue(mining.m_8055_(at.m_7495_()).m_60713_(f_50069_) && mining.m_46859_(at) && mining.m_46859_(at.m_7494_()));
        // Right after arrival m_20092_ is true, and a portal at the arrival cell does not send the
        // player back next tick.
        assertTrue(player.m_20092_());
        mining.m_46597_(at, MINING_PORTAL.get().m_49966_());
        mining.tick();
        assertSame(mining, player.m_9236_());
        // The player steps off, 300 ticks pass, and stepping back in returns them to level.
        player.m_6034_(5, 65, 5);
        for (int i = 0; i < 300; i++) mining.tick();
        player.m_6034_(0.5, 65, 0.5);
        mining.tick();
        assertSame(level, player.m_9236_());
    }
}
