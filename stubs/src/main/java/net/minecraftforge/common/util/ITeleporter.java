// Stand-in for Forge's ITeleporter.
package net.minecraftforge.common.util;

import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public interface ITeleporter {
  /**
   * Abstract here; Forge gives it a default that calls repositionEntity.
   */
  Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity);
}
