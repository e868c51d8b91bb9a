// Stand-in for Minecraft's BaseEntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Unlike Minecraft, block events do not reach the block entity.
 */
public abstract class BaseEntityBlock extends Block implements EntityBlock {
  protected BaseEntityBlock(Properties properties) { super(properties); }
  @Override public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }

  @SuppressWarnings("unchecked")
  protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
    return expected == type ? (BlockEntityTicker<A>) ticker : null;
  }
}
