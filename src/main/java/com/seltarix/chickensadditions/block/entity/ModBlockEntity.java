/*
 * Declares a separate deferred register, in the same chickensadditions namespace, holding the
 * auto_breeder block entity type that creates BreederBlockEntity for ModBlocks.AUTO_BREEDER_BLOCK.
 */
package com.seltarix.chickensadditions.block.entity;

import com.seltarix.chickensadditions.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntity {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "chickensadditions");

    /**
     * The block is looked up inside the supplier, so it is resolved only when this register's
     * entries are created.
     */
    public static final RegistryObject<BlockEntityType<BreederBlockEntity>>AUTO_BREEDER =
            BLOCK_ENTITIES.register("auto_breeder", () ->
                    BlockEntityType.Builder.m_155273_(
                            BreederBlockEntity::new, ModBlocks.AUTO_BREEDER_BLOCK.get()
                    ).m_58966_(null)
            );

}
