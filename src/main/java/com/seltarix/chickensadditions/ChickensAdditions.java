/*
 * Entry point that connects the mod's registers, config and setup handlers to the mod event bus.
 * The constructor runs first: it hands each DeferredRegister the bus, registers the common AI
 * config spec, and subscribes this instance. The instance handlers then register network messages
 * during common setup and give the chicken entity its attributes. The nested client class is
 * subscribed only on the client dist and binds the chicken renderer and the hen box screen once
 * their registry objects exist.
 */
package com.seltarix.chickensadditions;

import com.seltarix.chickensadditions.block.ModBlocks;
import com.seltarix.chickensadditions.block.entity.ModBlockEntities;
import com.seltarix.chickensadditions.block.entity.ModBlockEntity;
import com.seltarix.chickensadditions.client.ModMenuTypes;
import com.seltarix.chickensadditions.client.gui.HenBoxScreen;
import com.seltarix.chickensadditions.client.renderer.AdditionsChickenRenderer;
import com.seltarix.chickensadditions.config.AiConfig;
import com.seltarix.chickensadditions.effect.ModEffects;
import com.seltarix.chickensadditions.enchantment.ModEnchantments;
import com.seltarix.chickensadditions.fluid.ModFluidTypes;
import com.seltarix.chickensadditions.fluid.ModFluids;
import com.seltarix.chickensadditions.items.ModCreativeTab;
import com.seltarix.chickensadditions.items.ModItems;
import com.seltarix.chickensadditions.mob.ModEntities;
import com.seltarix.chickensadditions.network.ModMessages;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("chickensadditions")
public class ChickensAdditions {

    public ChickensAdditions() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        // The block-entity, effect and fluid registers on this line and at 46 and 48 are
        // registered through their public DeferredRegister fields rather than through a register
        // helper.
        ModBlockEntity.BLOCK_ENTITIES.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModFluidTypes.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTab.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AiConfig.SPEC);

        // The instance is registered, not the class, so the two non-static @SubscribeEvent methods
        // below are called. Without this call, common setup and attribute creation would never
        // reach them.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // Queued work runs on the main thread after parallel setup. ModMessages.register creates
        // the channel that sendToServer uses, so no packet can be sent before this work has run.
        event.enqueueWork(ModMessages::register);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // The additions chicken shares the vanilla chicken's attributes
        event.put(ModEntities.ADDITIONS_CHICKEN.get(), Chicken.m_28263_().m_22265_());
    }

    @Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Both registrations call get() on registry objects, so they must run after the
            // deferred registers have filled. Queueing keeps them on the main thread.
            event.enqueueWork(() -> {
                EntityRenderers.m_174036_(ModEntities.ADDITIONS_CHICKEN.get(), AdditionsChickenRenderer::new);
                MenuScreens.m_96206_(ModMenuTypes.HEN_BOX_MENU.get(), HenBoxScreen::new);
            });
        }
    }
}
