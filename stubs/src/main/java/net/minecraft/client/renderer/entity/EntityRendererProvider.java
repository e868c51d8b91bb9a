// Stand-in for Minecraft's EntityRendererProvider: its Context bakes plain model parts.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
  EntityRenderer<T> m_174009_(Context context);

  class Context {
    public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(layer); }
  }
}
