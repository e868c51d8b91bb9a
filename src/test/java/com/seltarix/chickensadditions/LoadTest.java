/*
 * Checks in one test that loading the mod registers everything it declares. Each RegistryObject in
 * the listed holder classes must resolve, and the config, network channel, entity renderer, menu
 * screen, key mapping, item colours and creative tab contents must be in place. Host supplies the
 * key mappings and item colours, and a HenBoxMenu and screen are built against a box placed at
 * BlockPos.f_121853_.
 */
package com.seltarix.chickensadditions;

import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.block.ModBlocks;
import com.seltarix.chickensadditions.block.entity.HenBoxEntity;
import com.seltarix.chickensadditions.block.entity.ModBlockEntities;
import com.seltarix.chickensadditions.block.entity.ModBlockEntity;
import com.seltarix.chickensadditions.client.Keybinds;
import com.seltarix.chickensadditions.client.ModMenuTypes;
import com.seltarix.chickensadditions.client.gui.HenBoxMenu;
import com.seltarix.chickensadditions.client.gui.HenBoxScreen;
import com.seltarix.chickensadditions.config.AiConfig;
import com.seltarix.chickensadditions.effect.ModEffects;
import com.seltarix.chickensadditions.enchantment.ModEnchantments;
import com.seltarix.chickensadditions.fluid.ModFluidTypes;
import com.seltarix.chickensadditions.fluid.ModFluids;
import com.seltarix.chickensadditions.items.ModCreativeTab;
import com.seltarix.chickensadditions.items.ModItems;
import com.seltarix.chickensadditions.mob.AdditionsChicken;
import com.seltarix.chickensadditions.mob.ModEntities;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;
import com.seltarix.chickensadditions.network.OpenCraftingPacket;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadTest extends ModTest {

    @Test
    void loadingTheModRegistersAllItDeclares() throws Exception {
        for (Class<?> holder : List.of(ModBlocks.class, ModItems.class, ModBlockEntities.class, ModBlockEntity.class, ModEntities.class,
                ModEnchantments.class, ModEffects.class, ModFluidTypes.class, ModFluids.class, ModMenuTypes.class, ModCreativeTab.class)) {
            // Reflects over public fields; any holding a RegistryObject must resolve to a non-null
            // entry, with the object's id as the failure message, and fields of other types are
            // skipped.
            for (Field field : holder.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> object) assertNotNull(object.get(), object.getId().toString());
            }
        }
        AdditionsChicken chicken = ModEntities.ADDITIONS_CHICKEN.get().m_20615_(level);
        // A freshly made AdditionsChicken must report 4.0F from m_21223_.
        assertEquals(4.0F, chicken.m_21223_());

        // Relies on ModConfig equality to find a COMMON config built from AiConfig.SPEC with the
        // string chickensadditions.
        assertTrue(ModLoadingContext.get().configs.contains(new ModConfig(ModConfig.Type.COMMON, AiConfig.SPEC, "chickensadditions")));
        // OpenCraftingPacket must be registered on the chickensadditions:messages channel.
        assertTrue(SimpleChannel.CHANNELS.get(new ResourceLocation("chickensadditions", "messages")).has(OpenCraftingPacket.class));
        assertNotNull(EntityRenderers.get(ModEntities.ADDITIONS_CHICKEN.get()));
        set(BlockPos.f_121853_, ModBlocks.HEN_BOX.get());
        // The box is placed first so the cast finds the HenBoxEntity created at that cell.
        HenBoxMenu menu = new HenBoxMenu(1, player.m_150109_(), (HenBoxEntity) level.m_7702_(BlockPos.f_121853_));
        // A HenBoxScreen from MenuScreens.create shows a screen factory is registered for
        // HEN_BOX_MENU.
        assertInstanceOf(HenBoxScreen.class, MenuScreens.create(ModMenuTypes.HEN_BOX_MENU.get(), menu, player.m_150109_(), Component.m_237113_("")));
        assertTrue(Host.keyMappings.getKeyMappings().contains(Keybinds.CRAFTING_KEY));
        assertNotNull(Host.itemColors.get(ModItems.SPECIALIZED_FEED.get()));
        assertNotNull(Host.itemColors.get(ModItems.VARIANT_EGG.get()));

        // Feed stacks must equal the count of variants passing canConvertWithFeed, and egg stacks
        // number values().length - 1, one fewer than the variants.
        List<ItemStack> tab = ModCreativeTab.CHICKENS_ADDITIONS_TAB.get().buildDisplayItems();
        long feedVariants = Arrays.stream(ChickenVariant.values()).filter(ChickenVariant::canConvertWithFeed).count();
        assertEquals(feedVariants, tab.stream().filter(s -> s.m_150930_(ModItems.SPECIALIZED_FEED.get())).count());
        assertEquals(ChickenVariant.values().length - 1, tab.stream().filter(s -> s.m_150930_(ModItems.VARIANT_EGG.get())).count());
        assertTrue(tab.stream().anyMatch(s -> s.m_150930_(ModBlocks.HEN_BOX.get().m_5456_())));
    }
}
