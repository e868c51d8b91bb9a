// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
  protected final Properties f_60439_;
  protected BlockBehaviour(Properties properties) { f_60439_ = properties; }

  public float destroyTime() { return f_60439_.destroyTime; }
  public boolean requiresCorrectToolForDrops() { return f_60439_.requiresCorrectToolForDrops; }

  public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
  public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return f_60439_.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
  }
  public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
    if (state.m_155947_() && !newState.m_60713_(state.m_60734_())) level.m_46747_(pos);
  }
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    return InteractionResult.PASS;
  }
  public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

  public static class Properties {
    boolean hasCollision = true, requiresCorrectToolForDrops;
    float destroyTime;

    public static Properties m_284310_() { return new Properties(); }
    public static Properties m_60926_(BlockBehaviour other) {
      Properties p = new Properties(), o = other.f_60439_;
      p.hasCollision = o.hasCollision; p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
      p.destroyTime = o.destroyTime;
      return p;
    }
    public Properties m_60910_() { hasCollision = false; return this; }
    /**
     * This, the sound and the light level are ignored here, though Minecraft keeps them on the
     * block.
     */
    public Properties m_60955_() { return this; }
    /**
     * Only the destroy time is kept; Minecraft's strength(float) also sets explosion resistance to
     * the same value.
     */
    public Properties m_60978_(float strength) { destroyTime = strength; return this; }
    public Properties m_60918_(SoundType sound) { return this; }
    public Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
    public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
  }
}
