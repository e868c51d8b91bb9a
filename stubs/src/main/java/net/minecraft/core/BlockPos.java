// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.*;

public class BlockPos extends Vec3i {
  public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
  public BlockPos(int x, int y, int z) { super(x, y, z); }
  public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos m_7494_() { return m_6630_(1); }
  public BlockPos m_7495_() { return m_6630_(-1); }
  public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
  public BlockPos m_121945_(Direction d) { return m_5484_(d, 1); }
  public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n); }
  public BlockPos m_7949_() { return this; }
  public long m_121878_() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | ((long) y & 0xFFF); }
  public static BlockPos m_122022_(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }

  /** Positions within the box around the centre, nearest (by Manhattan distance) first. */
  public static Iterable<BlockPos> m_121925_(BlockPos c, int rx, int ry, int rz) {
    // Builds a list of separate positions; Minecraft's version yields one reused mutable position,
    // which callers must copy with m_7949_.
    List<BlockPos> list = new ArrayList<>();
    for (int dx = -rx; dx <= rx; dx++) for (int dy = -ry; dy <= ry; dy++) for (int dz = -rz; dz <= rz; dz++) list.add(c.m_7918_(dx, dy, dz));
    list.sort(Comparator.comparingInt(p -> Math.abs(p.x - c.x) + Math.abs(p.y - c.y) + Math.abs(p.z - c.z)));
    return list;
  }
}
