/*
 * Creates the mod's network channel and registers its one packet type. register must run before
 * sendToServer, because sendToServer uses the INSTANCE field that register sets.
 */
package com.seltarix.chickensadditions.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static SimpleChannel INSTANCE;
    /**
     * Ids are handed out in call order, so the order of registerMessage calls fixes each packet's
     * id.
     */
    private static int packetId = 0;

    private static int id() {
        return packetId++;
    }

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("chickensadditions", "messages"),
                () -> "1.0", s -> true, s -> true);

        INSTANCE.registerMessage(id(), OpenCraftingPacket.class,
                OpenCraftingPacket::toBytes, OpenCraftingPacket::new, OpenCraftingPacket::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
