// Stand-in for Minecraft's RenderType: only the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(ResourceLocation texture) {
  public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType(texture); }
}
