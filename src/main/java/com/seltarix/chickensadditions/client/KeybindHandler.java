/*
 * On the client, listens for key input on the Forge event bus and, when the crafting key mapping's
 * m_90859_ check returns true, sends an OpenCraftingPacket to the server so the server side can
 * respond.
 */
package com.seltarix.chickensadditions.client;

import com.seltarix.chickensadditions.network.ModMessages;
import com.seltarix.chickensadditions.network.OpenCraftingPacket;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KeybindHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (Keybinds.CRAFTING_KEY.m_90859_()) {
            // The packet is built with no arguments, so it carries no data of its own. Nothing is
            // sent when the check is false.
            ModMessages.sendToServer(new OpenCraftingPacket());
        }
    }
}
