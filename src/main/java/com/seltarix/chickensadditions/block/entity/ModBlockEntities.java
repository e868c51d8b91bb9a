/*
 * Registers the hen_box block entity type under the chickensadditions namespace, built for
 * ModBlocks.HEN_BOX and creating HenBoxEntity instances. The entry exists only after register
 * hands the deferred register to a mod event bus.
 */
package com.seltarix.chickensadditions.block.entity;

import com.seltarix.chickensadditions.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "chickensadditions");

    /**
     * The supplier runs at registration time, so ModBlocks.HEN_BOX must already be registered when
     * it is called.
     */
    public static final RegistryObject<BlockEntityType<HenBoxEntity>> HEN_BOX =
            BLOCK_ENTITIES.register("hen_box",
                    () -> BlockEntityType.Builder.m_155273_(HenBoxEntity::new,
                            ModBlocks.HEN_BOX.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
