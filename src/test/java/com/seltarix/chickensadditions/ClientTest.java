/*
 * Client-side checks, run against recording renderer, GUI and JEI hosts that collect what the mod
 * draws or registers. They cover the chicken renderer's tint and bob value, the item colour layers
 * of feed and eggs, and the hen box screen background. They also cover the JEI plugin's subtypes,
 * recipes, catalysts, slot layout and drawn text.
 */
package com.seltarix.chickensadditions;

import static org.junit.jupiter.api.Assertions.*;
import static com.seltarix.chickensadditions.items.ModItems.*;
import static com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant.*;
import com.mojang.blaze3d.vertex.*;
import com.seltarix.chickensadditions.block.*;
import com.seltarix.chickensadditions.client.gui.HenBoxScreen;
import com.seltarix.chickensadditions.client.renderer.AdditionsChickenRenderer;
import com.seltarix.chickensadditions.compat.jei.ChickenBreedingCategory;
import com.seltarix.chickensadditions.items.*;
import com.seltarix.chickensadditions.mob.*;
import com.seltarix.chickensadditions.mob.mobvariant.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;
import standin.*;
class ClientTest extends ModTest {
    List<ItemStack> feedAndEgg(ChickenVariant v) {
        // One feed and one egg of the variant, so each check covers both items.
        return List.of(SpecializedFeedItem.createForVariant(SPECIALIZED_FEED.get(), v, 1), VariantEggItem.createForVariant(VARIANT_EGG.get(), v, 1));
    }

    @Test
    void clientVisuals() {
        var c = ModEntities.ADDITIONS_CHICKEN.get().m_20615_(level);
        c.setChickenVariant(COPPER);
        // The two chicken fields are set to 2 and 1 so that, rendered at partial tick 0.5, lastBob
        // must be (sin 1 + 1) * 0.5, about 0.921.
        c.f_28226_ = 2; c.f_28227_ = 1;
        var r = (AdditionsChickenRenderer) EntityRenderers.get(c.m_6095_()).m_174009_(new EntityRendererProvider.Context());
        var b = new MultiBufferSource();
        r.m_7392_(c, 0, 0.5F, new PoseStack(), b, 0);
        // The COPPER tint reaches the first vertex colour of the vanilla chicken texture as RGBA
        // 1, 0.478, 0.278, 1.
        assertArrayEquals(new float[]{1, 0.478F, 0.278F, 1}, b.buffers.get(new RenderType(new ResourceLocation("textures/entity/chicken.png"))).colors.get(0), 0.001F);
        assertEquals((Math.sin(1) + 1) * 0.5, r.lastBob, 1e-6);
        // Colour layer 0 carries the FLINT colour 0x82889A, and layers 1 and 2 stay white, for
        // both feed and egg.
        for (var s : feedAndEgg(FLINT))
            for (int i = 0; i < 3; i++) assertEquals(i == 0 ? 0x82889A : 0xFFFFFF, Host.itemColors.get(s.m_41720_()).m_92671_(s, i));
        set(BlockPos.f_121853_, ModBlocks.HEN_BOX.get());
        rightClick(BlockPos.f_121853_, Direction.UP);
        var h = (HenBoxScreen) NetworkHooks.clientScreen;
        var g = new GuiGraphics();
        h.init(400, 300);
        h.m_88315_(g, 0, 0, 0);
        // The 176 by 166 dispenser texture is centred on the 400 by 300 screen: (400 - 176) / 2 =
        // 112 and (300 - 166) / 2 = 67.
        assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("textures/gui/container/dispenser.png"), 112, 67, 0, 0, 176, 166)), g.blits);
    }

    @Test
    void jeiPlugin() {
        var j = JeiHost.load();
        var cat = (ChickenBreedingCategory) j.categories.get(0);
        var t = cat.getRecipeType();
        // The JEI subtype of both items is the variant's id.
        for (var s : feedAndEgg(COPPER)) assertEquals("copper", j.subtypes.get(s.m_41720_()).apply(s, null));
        var rs = ChickenBreedingManager.getAllRecipes();
        assertEquals(rs, j.recipes.get(t));
        // The four catalysts are registered in this order.
        assertEquals(List.of(Items.f_42404_, Items.f_42677_, Items.f_42436_, Items.f_42729_), j.catalysts.get(t).stream().map(ItemStack::m_41720_).toList());
        // The third recipe must lay out SAND, COAL and GLASS eggs followed by two items. Stacks
        // with a tag are read as eggs and mapped to their variant; the others are mapped to their
        // item.
        assertEquals(List.of(SAND, COAL, GLASS, Items.f_41904_, Items.f_42677_), JeiHost.layout(cat, rs.get(2)).slots.stream()
            .map(s -> s.stacks.get(0)).map(s -> s.m_41783_() != null ? VariantEggItem.getVariant(s) : s.m_41720_()).toList());
        // The drawn text is the plus sign, the chance, the arrow and the result with its tier.
        assertEquals(List.of("+", "40%", "--->", "Glass Chicken (Tier 2)"), JeiHost.draw(cat, rs.get(2)).strings.stream().map(GuiGraphics.Text::text).toList());
    }
}
