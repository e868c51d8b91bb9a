/*
 * Empty client-to-server request to open a crafting grid. It carries no data, so the decoding
 * constructor and toBytes read and write nothing.
 */
package com.seltarix.chickensadditions.network;

import com.seltarix.chickensadditions.items.CraftingBraceletItem;
import com.seltarix.chickensadditions.items.ModItems;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class OpenCraftingPacket {

    public OpenCraftingPacket() {
    }

    public OpenCraftingPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Opening the menu is queued onto the server thread. The packet is marked handled
        // immediately, outside the queued work.
        context.enqueueWork(() -> {
            // Server side: open the grid only for a player who carries a crafting bracelet
            ServerPlayer player = context.getSender();
            // getSender can be null, so it is checked first. The bracelet check uses the server's
            // copy of the inventory, tested with a single bracelet stack.
            if (player != null && player.m_150109_().m_36063_(new ItemStack(ModItems.CRAFTING_BRACELET.get()))) {
                CraftingBraceletItem.openCraftingMenu(player);
            }
        });
        context.setPacketHandled(true);
    }
}
