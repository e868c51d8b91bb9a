// Stand-in for Minecraft's MultiBufferSource: one recording VertexConsumer per RenderType.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

public class MultiBufferSource {
  public final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();

  public VertexConsumer getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new VertexConsumer()); }
}
