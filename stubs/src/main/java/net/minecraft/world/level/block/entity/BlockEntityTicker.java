// Stand-in for Minecraft's BlockEntityTicker.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface BlockEntityTicker<T extends BlockEntity> {
  void m_155252_(Level level, BlockPos pos, BlockState state, T blockEntity);
}
