// Stand-in for Minecraft's ChickenModel: hands the colour it is drawn with to the VertexConsumer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class ChickenModel<T extends Entity> extends EntityModel<T> {
  public ChickenModel(ModelPart root) {
  }

  @Override
  public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
    buffer.color(red, green, blue, alpha);
  }
}
