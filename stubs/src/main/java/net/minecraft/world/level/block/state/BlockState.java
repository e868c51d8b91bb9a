// Stand-in for Minecraft's BlockState: a block and its property values, compared by value.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;
  public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

  public Block m_60734_() { return block; }
  public boolean m_60713_(Block other) { return block == other; }
  public boolean m_204336_(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isIn(tag, block); }
  public boolean m_60795_() { return block == Blocks.f_50016_; }
  public boolean m_155947_() { return block instanceof EntityBlock; }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T m_61143_(Property<T> property) {
    if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
    return (T) values.get(property);
  }

  /**
   * A value outside the property's list is accepted here, and each call builds a new state,
   * whereas Minecraft rejects such values and returns shared instances that compare with ==.
   */
  public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
    if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
    copy.put(property, value);
    return new BlockState(block, copy);
  }

  public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.m_5939_(this, level, pos, CollisionContext.m_82749_()); }
  public float m_60800_(BlockGetter level, BlockPos pos) { return block.destroyTime(); }

  @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
  @Override public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }
  @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
