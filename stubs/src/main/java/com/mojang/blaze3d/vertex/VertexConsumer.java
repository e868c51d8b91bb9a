// Stand-in for Minecraft's VertexConsumer: no rendering, it records the colours it is given.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class VertexConsumer {
  public final List<float[]> colors = new ArrayList<>();

  public VertexConsumer color(float r, float g, float b, float a) {
    colors.add(new float[]{r, g, b, a});
    return this;
  }
}
