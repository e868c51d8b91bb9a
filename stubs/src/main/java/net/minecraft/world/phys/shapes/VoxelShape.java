// Stand-in for Minecraft's VoxelShape: one box or nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public class VoxelShape {
  final AABB box;
  VoxelShape(AABB box) { this.box = box; }
  public boolean m_83281_() { return box == null; }
}
