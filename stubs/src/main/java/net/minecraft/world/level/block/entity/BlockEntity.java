// Stand-in for Minecraft's BlockEntity with Forge's capability and load hooks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  protected Level f_58857_;
  protected final BlockPos f_58858_;
  private BlockState blockState;
  public int changes;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; blockState = state; }

  public BlockEntityType<?> m_58903_() { return type; }
  public BlockPos m_58899_() { return f_58858_; }
  public Level m_58904_() { return f_58857_; }
  public void m_142339_(Level level) { f_58857_ = level; }
  /**
   * Only counts calls in changes in this stub, whereas Minecraft marks the chunk as needing a save
   * and updates comparators.
   */
  public void m_6596_() { changes++; }
  public void onLoad() {}
  public void invalidateCaps() {}
  public void m_7651_() { invalidateCaps(); }
  public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
  public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }

  protected void m_183515_(CompoundTag tag) {}
  public void m_142466_(CompoundTag tag) {}
  public CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
}
