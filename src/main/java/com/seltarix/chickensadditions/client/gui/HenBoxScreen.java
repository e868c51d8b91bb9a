/*
 * Client screen for HenBoxMenu that paints the vanilla dispenser texture as its background at an
 * offset worked out from its fields. The render override calls m_280273_, then the base class
 * render, then m_280072_, in that order.
 */
package com.seltarix.chickensadditions.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class HenBoxScreen extends AbstractContainerScreen<HenBoxMenu> {

    // Vanilla dispenser texture used as the background
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/dispenser.png");

    public HenBoxScreen(HenBoxMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Render Background
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Resets the shader color to opaque white so the texture is not tinted by a color left
        // from earlier drawing.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Each offset is half the difference of its field pair. For example, f_96543_ of 400 and
        // f_97726_ of 176 give x = 112, and integer division drops an odd pixel.
        int x = (this.f_96543_ - f_97726_) / 2;
        int y = (this.f_96544_ - f_97727_) / 2;
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // The calls run in painting order: whatever m_280273_ draws lies under the base class
        // output, and whatever m_280072_ draws lies over it.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
