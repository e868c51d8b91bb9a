/*
 * Item whose use opens a crafting grid on the server. The static opener is also called by
 * OpenCraftingPacket, so the grid can be opened without using the item.
 */
package com.seltarix.chickensadditions.items;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CraftingBraceletItem extends Item {

    public CraftingBraceletItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            openCraftingMenu(player);
        }
        // The held stack is returned unchanged; the result variant depends on which side handled
        // the use.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }

    // A crafting grid that stays valid away from any crafting table
    public static void openCraftingMenu(Player player) {
        // The anonymous CraftingMenu's validity check always returns true, so the grid stays open
        // without a nearby crafting table. The access records the player's level and position at
        // the moment of opening.
        player.m_5893_(new SimpleMenuProvider((containerId, inventory, p) ->
                new CraftingMenu(containerId, inventory, ContainerLevelAccess.m_39289_(p.m_9236_(), p.m_20183_())) {
                    @Override
                    public boolean m_6875_(Player menuPlayer) {
                        return true;
                    }
                }, Component.m_237115_("container.crafting")));
    }
}
