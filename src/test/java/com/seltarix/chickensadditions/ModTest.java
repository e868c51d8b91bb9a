/*
 * Base for the mod's tests: before each test a new server comes from Host.newServer, and the
 * helpers act through its level and the player named Alex. Subclasses call startWorld again to
 * reset all three fields inside one test, and every helper uses whatever the fields hold at that
 * moment.
 */
package com.seltarix.chickensadditions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;

import standin.Host;

/** A fresh stand-in server with the mod loaded, its overworld and a player, for each test. */
public abstract class ModTest {
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void startWorld() {
        server = Host.newServer();
        level = server.m_129783_();
        player = Host.newPlayer(server, "Alex");
    }

    protected ItemStack hold(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    protected void set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    /**
     * The hit vector is always Vec3.f_82478_ with inside false, whatever pos is; the stack comes
     * from m_21205_, which hold is expected to have set. The f_8941_.m_7179_ result is returned so
     * tests can check it.
     */
    protected InteractionResult rightClick(BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(Vec3.f_82478_, face, pos, false);
        return player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, hit);
    }

    protected void tick(int ticks) {
        // Ticks the whole server once per count; zero or less does nothing.
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
