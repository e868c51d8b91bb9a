// Stand-in for Minecraft's BlockPlaceContext: the position beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.world.phys.*;

public class BlockPlaceContext extends UseOnContext {
  public BlockPlaceContext(UseOnContext c) {
    super(c.m_43723_(), c.m_43724_(), new BlockHitResult(null, c.m_43719_(), c.m_8083_().m_121945_(c.m_43719_()), false));
  }
}
