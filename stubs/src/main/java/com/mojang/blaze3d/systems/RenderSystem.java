// Stand-in for Minecraft's RenderSystem: no rendering, it keeps the state it is given.
package com.mojang.blaze3d.systems;

import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class RenderSystem {
  public static ShaderInstance shader;
  public static float[] shaderColor = {1, 1, 1, 1};
  public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

  public static void setShader(Supplier<ShaderInstance> s) { shader = s.get(); }
  public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[]{r, g, b, a}; }
  /**
   * Stores the location unbound; an out-of-range unit throws, unlike Minecraft's.
   */
  public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
}
