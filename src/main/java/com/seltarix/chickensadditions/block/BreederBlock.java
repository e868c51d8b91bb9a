/*
 * Block that creates a BreederBlockEntity at its position and drives that entity's static
 * serverTick, drawn with its ordinary block model.
 */
package com.seltarix.chickensadditions.block;

import com.seltarix.chickensadditions.block.entity.BreederBlockEntity;
import com.seltarix.chickensadditions.block.entity.ModBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BreederBlock extends BaseEntityBlock {

    public BreederBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed block gets its own entity, so breeding state lives in BreederBlockEntity
        // rather than in the shared block instance.
        return new BreederBlockEntity(pos, state);
    }

    /**
     * The ticker is keyed to AUTO_BREEDER from ModBlockEntity. That register is separate from
     * ModBlockEntities, which holds the hen box type.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server runs the breeding pulse
        return level.f_46443_ ? null : m_152132_(type, ModBlockEntity.AUTO_BREEDER.get(), BreederBlockEntity::serverTick);
    }
}
