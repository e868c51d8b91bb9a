package com.seltarix.chickensadditions.client.renderer;

import com.seltarix.chickensadditions.mob.AdditionsChicken;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class AdditionsChickenRenderer extends MobRenderer<AdditionsChicken, AdditionsChickenRenderer.TintedChickenModel> {

    // Standard vanilla chicken skin (White). We will tint this using the variant's RGB values.
    private static final ResourceLocation VANILLA_CHICKEN_LOCATION = new ResourceLocation("textures/entity/chicken.png");

    public AdditionsChickenRenderer(EntityRendererProvider.Context context) {
        // Use the standard vanilla chicken model so animations (flapping, pecking) work out of the box.
        super(context, new TintedChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.3F);
    }

    @Override
    public void m_7392_(AdditionsChicken entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // 1. Pull the RGB values directly from your ChickenVariant data!
        float[] rgb = entity.getChickenVariant().getColorRgb();

        // 2. Pass those RGB multipliers into our custom model to paint the chicken
        this.f_115290_.setTint(rgb[0], rgb[1], rgb[2]);

        // Process the standard rendering routine
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(AdditionsChicken entity) {
        // We always use the pure white vanilla texture because it is easy to tint with code.
        return VANILLA_CHICKEN_LOCATION;
    }

    @Override
    protected float m_6930_(AdditionsChicken livingBase, float partialTicks) {
        // Keep the standard vanilla chicken flapping math so the wings flap
        float flap = Mth.m_14179_(partialTicks, livingBase.f_28229_, livingBase.f_28226_);
        float flapSpeed = Mth.m_14179_(partialTicks, livingBase.f_28228_, livingBase.f_28227_);
        return (Mth.m_14031_(flap) + 1.0F) * flapSpeed;
    }

    // --- INNER CLASS: THE CLIENT-SIDE COLOR TINTER ---
    public static class TintedChickenModel extends ChickenModel<AdditionsChicken> {
        private float r = 1.0F;
        private float g = 1.0F;
        private float b = 1.0F;

        public TintedChickenModel(ModelPart root) {
            super(root);
        }

        public void setTint(float r, float g, float b) {
            this.r = r;
            this.g = g;
            this.b = b;
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red * r, green * g, blue * b, alpha);
        }
    }
}
