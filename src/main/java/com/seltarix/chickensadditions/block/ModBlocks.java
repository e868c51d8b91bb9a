/*
 * Collects the mod's blocks in one DeferredRegister under the chickensadditions namespace, each
 * held as a RegistryObject whose supplier builds the block when the registry fires. register must
 * be called with the mod event bus during setup; until then none of these fields can be resolved
 * with get().
 */
package com.seltarix.chickensadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "chickensadditions");

    public static final RegistryObject<Block> MINING_PORTAL = BLOCKS.register("mining_portal", MiningPortalBlock::new);

    /**
     * This block and the two plain blocks and hen box below copy base properties from a vanilla
     * block with m_60926_ and add m_60999_, while the portal takes its properties from
     * MiningPortalBlock's constructor.
     */
    public static final RegistryObject<Block> AUTO_BREEDER_BLOCK =
            BLOCKS.register("auto_breeder", () -> new BreederBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60999_()));

    public static final RegistryObject<Block> GILDED_DIORITE =
            BLOCKS.register("gilded_diorite", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50281_).m_60999_()));

    public static final RegistryObject<Block> ENDER_INFUSED_OBSIDIAN =
            BLOCKS.register("ender_infused_obsidian", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60999_()));

    public static final RegistryObject<Block> HEN_BOX =
            BLOCKS.register("hen_box", () -> new HenBoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50078_).m_60999_()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
