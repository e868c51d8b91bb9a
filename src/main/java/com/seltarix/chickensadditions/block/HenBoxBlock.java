/*
 * Directional container block whose HenBoxEntity holds nine item slots. Placement sets FACING from
 * the placing context. Using the block on the server opens HenBoxMenu through NetworkHooks, which
 * also writes the position read by the menu's client constructor. Replacing the block with a
 * different one first lets the entity drop its contents. A server-only ticker drives
 * HenBoxEntity.serverTick.
 */
package com.seltarix.chickensadditions.block;

import com.seltarix.chickensadditions.block.entity.HenBoxEntity;
import com.seltarix.chickensadditions.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class HenBoxBlock extends BaseEntityBlock {
    /**
     * The property must also be added to the state definition in m_7926_ before the constructor's
     * default state can set it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public HenBoxBlock(Properties properties) {
        super(properties);
        // NORTH is the default state, used until placement chooses a direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    // The front (where chickens come out) faces the player who placed it
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HenBoxEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The same server-only ticker pattern as the breeder, here keyed to
        // ModBlockEntities.HEN_BOX.
        return level.f_46443_ ? null : m_152132_(type, ModBlockEntities.HEN_BOX.get(), HenBoxEntity::serverTick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen opens only on the server, which is why the cast to ServerPlayer holds.
        // Passing pos makes NetworkHooks write the position into the buffer that the client
        // constructor of HenBoxMenu reads back.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof HenBoxEntity henBox) {
            NetworkHooks.openScreen((ServerPlayer) player, henBox, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Breaking the box releases its chickens and drops its items
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof HenBoxEntity henBox) {
            // This runs only when the block type changes, so a state change on the same block,
            // such as a new FACING, keeps the contents. It runs before super, while the entity can
            // still be read at pos.
            henBox.drops(level, pos, state);
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
