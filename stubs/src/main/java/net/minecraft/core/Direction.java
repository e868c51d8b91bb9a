// Stand-in for Minecraft's Direction, Axis and Plane.
package net.minecraft.core;

import java.util.*;

public enum Direction {
  DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

  private final int dx, dy, dz, data2d;
  Direction(int dx, int dy, int dz, int data2d) { this.dx = dx; this.dy = dy; this.dz = dz; this.data2d = data2d; }
  public int m_122429_() { return dx; }
  public int m_122430_() { return dy; }
  public int m_122431_() { return dz; }
  public Direction m_122424_() { return switch (this) { case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST; }; }
  public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
  public float m_122435_() { return (data2d & 3) * 90; }
  public static Direction m_122364_(double yRot) {
    int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
    return new Direction[]{SOUTH, WEST, NORTH, EAST}[i];
  }

  public enum Axis { X, Y, Z }

  public enum Plane implements Iterable<Direction> {
    HORIZONTAL(List.of(NORTH, EAST, SOUTH, WEST)), VERTICAL(List.of(UP, DOWN));
    private final List<Direction> faces;
    Plane(List<Direction> faces) { this.faces = faces; }
    @Override public Iterator<Direction> iterator() { return faces.iterator(); }
  }
}
