// Stand-in for Minecraft's BlockItem: places its block (as the block's placement state says) against the clicked face.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
  private final Block block;
  public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
  @Override public String m_5524_() { return block.m_7705_(); }
  @Override public InteractionResult m_6225_(UseOnContext context) {
    BlockPlaceContext place = new BlockPlaceContext(context);
    // Only air is replaced here; Minecraft also places into replaceable blocks.
    if (!place.m_43725_().m_46859_(place.m_8083_())) return InteractionResult.FAIL;
    BlockState state = block.m_5573_(place);
    if (state == null || !place.m_43725_().m_7731_(place.m_8083_(), state, 11)) return InteractionResult.FAIL;
    if (place.m_43723_() == null || !place.m_43723_().m_7500_()) context.m_43722_().m_41774_(1);
    return InteractionResult.m_19078_(place.m_43725_().f_46443_);
  }
}
