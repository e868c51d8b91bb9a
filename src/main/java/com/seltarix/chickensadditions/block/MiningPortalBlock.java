/*
 * Defines an axis-oriented portal block that moves entities between the mining dimension and the
 * overworld. The AXIS property is registered in m_7926_ and defaults to X in the constructor. It
 * selects which of two thin shapes m_5940_ returns, while m_5939_ returns the same shape for every
 * state. When an entity is inside the block, m_7892_ acts only on a server level and only for
 * entities passing its checks. It then picks a destination by comparing the current dimension id
 * with ModDimensions.MINING_DIM_LEVEL_KEY and hands the move to ModTeleporter.
 */
package com.seltarix.chickensadditions.block;

import com.seltarix.chickensadditions.dimension.ModDimensions;
import com.seltarix.chickensadditions.dimension.ModTeleporter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MiningPortalBlock extends Block {
    /**
     * Only Z is tested in m_5940_; any other axis value, including Y, falls back to X_AXIS_AABB.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;

    // X-aligned portal: inset 6 pixels from each side on the Z axis
    protected static final VoxelShape X_AXIS_AABB = Block.m_49796_(0.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
    // Z-aligned portal: inset 6 pixels from each side on the X axis
    protected static final VoxelShape Z_AXIS_AABB = Block.m_49796_(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);

    public MiningPortalBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60910_()
                .m_60955_()
                .m_60978_(-1.0F)
                .m_60918_(SoundType.f_56744_)
                .m_60953_((state) -> 11)
        );
        // A portal placed without an explicit state is X-aligned and uses the X_AXIS_AABB shape.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.X));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return pState.m_61143_(AXIS) == Direction.Axis.Z ? Z_AXIS_AABB : X_AXIS_AABB;
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Shapes.m_83040_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AXIS);
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Skips the client side and any entity that fails these three checks, so the teleport
        // logic below only sees server-side entities that pass all of them.
        if (pLevel.m_5776_() || pEntity.m_20159_() || pEntity.m_20160_() || !pEntity.m_6072_()) {
            return;
        }

        // While this check holds, the entity only gets m_20091_ again and stays put; the teleport
        // branch makes the same call before moving the entity.
        if (pEntity.m_20092_()) {
            pEntity.m_20091_();
            return;
        }

        if (pLevel instanceof ServerLevel serverLevel) {
            ResourceLocation currentDim = serverLevel.m_46472_().m_135782_();
            ResourceLocation miningDim = ModDimensions.MINING_DIM_LEVEL_KEY.m_135782_();

            ServerLevel destination;

            // Check dimension ID
            if (currentDim.equals(miningDim)) {
                // IN MINING DIM -> GO TO OVERWORLD
                destination = serverLevel.m_7654_().m_129880_(Level.f_46428_);
            } else {
                // IN OTHER DIM -> GO TO MINING
                destination = serverLevel.m_7654_().m_129880_(ModDimensions.MINING_DIM_LEVEL_KEY);
            }

            // A null destination leaves the entity where it is, with its m_20091_ state untouched.
            if (destination != null) {
                pEntity.m_20091_();
                pEntity.changeDimension(destination, new ModTeleporter());
            }
        }
    }
}
