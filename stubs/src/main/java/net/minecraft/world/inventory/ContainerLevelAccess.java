// Stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public interface ContainerLevelAccess {
  ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
    @Override public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback) { return fallback; }
  };
  <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback);
  static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
    return new ContainerLevelAccess() {
      @Override public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback) { return function.apply(level, pos); }
    };
  }
}
