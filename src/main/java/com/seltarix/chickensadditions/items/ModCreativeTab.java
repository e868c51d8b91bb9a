/*
 * Registers a single creative tab with a club icon and a translated title. Its display generator
 * lists the mod's tools, the endermilk bucket, the bracelet and some blocks in a fixed order. It
 * then adds one feed stack for each ChickenVariant that can convert with feed, and one egg stack
 * for each variant other than BASE. register must be given an event bus before the tab is ever
 * created.
 */
package com.seltarix.chickensadditions.items;

import com.seltarix.chickensadditions.block.ModBlocks;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "chickensadditions");

///////////////////////////////////////////////////////TABS///////////////////////////////////////////////////////

    public static final RegistryObject<CreativeModeTab> CHICKENS_ADDITIONS_TAB = CREATIVE_MODE_TABS.register("chickens_additions_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.CLUB.get()))
                    .m_257941_(Component.m_237115_("creativetab.chickensadditions.tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries show in the tab in the order they are accepted here, so this
                        // sequence sets the layout.
                        output.m_246326_(ModItems.CLUB.get());
                        output.m_246326_(ModItems.COPPER_CLUB.get());
                        output.m_246326_(ModItems.GOLD_CLUB.get());
                        output.m_246326_(ModItems.IRON_CLUB.get());
                        output.m_246326_(ModItems.DIAMOND_CLUB.get());


                        output.m_246326_(ModItems.COPPER_PICKAXE.get());
                        output.m_246326_(ModItems.COPPER_SHOVEL.get());
                        output.m_246326_(ModItems.COPPER_AXE.get());
                        output.m_246326_(ModItems.COPPER_HOE.get());
                        output.m_246326_(ModItems.COPPER_SWORD.get());
                        output.m_246326_(ModItems.COPPER_HAMMER.get());
                        output.m_246326_(ModItems.COPPER_HEAVY_HAMMER.get());
                        output.m_246326_(ModItems.BUCKET_OF_ENDERMILK.get());
                        output.m_246326_(ModItems.CRAFTING_BRACELET.get());

                        output.m_246326_(ModItems.AUTO_BREEDER_ITEM.get());
                        output.m_246326_(ModBlocks.GILDED_DIORITE.get());
                        output.m_246326_(ModBlocks.ENDER_INFUSED_OBSIDIAN.get());
                        output.m_246326_(ModBlocks.HEN_BOX.get());

                        // Add variant-specific feed items
                        for (ChickenVariant variant : ChickenVariant.values()) {
                            if (variant.canConvertWithFeed()) {
                                // Every feed entry is the same SPECIALIZED_FEED item, told apart
                                // only by the variant id that createForVariant writes into the
                                // stack's tag. If three variants return true from
                                // canConvertWithFeed, three feed stacks appear, each with count 1.
                                output.m_246342_(SpecializedFeedItem.createForVariant(ModItems.SPECIALIZED_FEED.get(), variant, 1));
                            }
                        }

                        // Add variant egg items
                        for (ChickenVariant variant : ChickenVariant.values()) {
                            if (variant != ChickenVariant.BASE) {
                                // BASE is skipped, so each egg entry in the tab is for a non-base
                                // variant.
                                output.m_246342_(VariantEggItem.createForVariant(ModItems.VARIANT_EGG.get(), variant, 1));
                            }
                        }

                    }).m_257652_());




    /**
     * Attaches the deferred register to the given bus; until this is called, the tab supplier
     * above never runs.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
