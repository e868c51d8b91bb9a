// Stand-in for Minecraft's LivingEntityRenderer: hands its model the buffer for the entity's texture; records the bob.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
  protected M f_115290_;
  public float lastBob;

  public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
    super(context);
    this.f_115290_ = model;
  }

  @Override
  public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
    lastBob = m_6930_(entity, partialTick);
    f_115290_.m_7695_(pose, buffer.getBuffer(RenderType.entityCutoutNoCull(m_5478_(entity))), light, 0, 1, 1, 1, 1);
    super.m_7392_(entity, yaw, partialTick, pose, buffer, light);
  }

  /**
   * Returns partialTick alone here, while Minecraft adds the entity's tick count.
   */
  protected float m_6930_(T entity, float partialTick) { return partialTick; }
}
