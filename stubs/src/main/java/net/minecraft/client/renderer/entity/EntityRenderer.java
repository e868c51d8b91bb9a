// Stand-in for Minecraft's EntityRenderer: no rendering.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
  protected EntityRenderer(EntityRendererProvider.Context context) {
  }

  /**
   * Draws no name tag here, unlike Minecraft.
   */
  public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
  }

  public abstract ResourceLocation m_5478_(T entity);
}
