package com.seltarix.chickensadditions.dimension;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.ITeleporter;

public class ModTeleporter implements ITeleporter {

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw,
                              Function<Boolean, Entity> repositionEntity) {

        // 1. Move the entity internally without calling changeDimension()
        Entity teleportedEntity = repositionEntity.apply(false);

        // 2. Define the target position at Y=65
        BlockPos targetPos = new BlockPos((int) entity.m_20185_(), 65, (int) entity.m_20189_());

        // 3. Place a single block to stand on and clear room for the player
        destWorld.m_46597_(targetPos.m_7495_(), Blocks.f_50069_.m_49966_()); // Floor block
        destWorld.m_46597_(targetPos, Blocks.f_50016_.m_49966_());     // Air (feet)
        destWorld.m_46597_(targetPos.m_7494_(), Blocks.f_50016_.m_49966_());  // Air (head)

        // 4. Ensure position gets synced
        if (teleportedEntity instanceof ServerPlayer player) {
            player.m_8999_(destWorld,
                    targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5,
                    yaw, player.m_146909_());
        }

        return teleportedEntity;
    }
}
