/*
 * Registers client-side item color handlers for the specialized feed and the variant egg. Each
 * stack is tinted with the hex color of the chicken variant read from that stack. The handlers are
 * added on the mod bus during the item color registration event.
 */
package com.seltarix.chickensadditions.client;

import com.seltarix.chickensadditions.items.ModItems;
import com.seltarix.chickensadditions.items.SpecializedFeedItem;
import com.seltarix.chickensadditions.items.VariantEggItem;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientColorEvents {

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Tint the Specialized Feed based on the ChickenVariant it contains
        event.register((stack, tintIndex) -> {
            // Only tint layer 0 takes the variant color. Any other layer returns 0xFFFFFF, which
            // is white and leaves that layer's texture colors as they are.
            if (tintIndex == 0) return SpecializedFeedItem.getTargetVariant(stack).getColorHex();
            return 0xFFFFFF;
        }, ModItems.SPECIALIZED_FEED.get());

        // Tint the Variant Egg based on the ChickenVariant it contains
        event.register((stack, tintIndex) -> {
            // Same rule as the feed handler, except the variant comes from
            // VariantEggItem.getVariant.
            if (tintIndex == 0) return VariantEggItem.getVariant(stack).getColorHex();
            return 0xFFFFFF;
        }, ModItems.VARIANT_EGG.get());
    }
}
