/*
 * Declares the crafting key mapping as one shared static instance and registers it during the
 * client-only mod-bus key registration event. KeybindHandler reads this same instance when it
 * handles key input.
 */
package com.seltarix.chickensadditions.client;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Keybinds {

    // Defines the keybind (C) and places it under a custom category in the controls menu
    public static final KeyMapping CRAFTING_KEY = new KeyMapping(
            "key.chickensadditions.open_crafting",
            67,
            "key.categories.chickensadditions"
    );

    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event) {
        // The mapping must be registered in this event, or the game does not know about it and it
        // never appears in the controls menu.
        event.register(CRAFTING_KEY);
    }
}
