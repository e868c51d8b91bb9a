/*
 * When a pig dies from a source whose m_7639_ is a Player holding a Baconating item, its drops of
 * Items.f_42485_ and f_42486_ are swapped for farmersdelight cooked bacon. The amount is a base
 * roll plus an extra roll that grows with looting. If that item id cannot be resolved, the drop
 * list is left untouched.
 */
package com.seltarix.chickensadditions.event;

import com.seltarix.chickensadditions.enchantment.ModEnchantments;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BaconatingEnchantmentHandler {

    @SubscribeEvent
    public static void onPigDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Pig pig)) {
            return;
        }

        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        int baconatingLevel = player.m_21205_().getEnchantmentLevel(ModEnchantments.BACONATING.get());
        if (baconatingLevel <= 0) {
            return;
        }

        // Safely grab the bacon item
        ResourceLocation baconAddress = new ResourceLocation("farmersdelight", "cooked_bacon");
        Item baconItem = ForgeRegistries.ITEMS.getValue(baconAddress);

        // Either null or Items.f_41852_ counts as not found, and the method returns before
        // touching the drops.
        if (baconItem == null || baconItem == Items.f_41852_) {
            return;
        }

        // Removal runs only after bacon was found, so a missing id never strips the pork drops.
        event.getDrops().removeIf(drop -> {
            Item dropItem = drop.m_32055_().m_41720_();
            return dropItem == Items.f_42485_ || dropItem == Items.f_42486_;
        });

        int looting = event.getLootingLevel();
        int baseDrop = pig.m_217043_().m_188503_(3);
        // The extra roll happens only when looting is above zero. With looting 2, a base roll of 1
        // and an extra roll of 2, count is 3.
        int count = baseDrop + (looting > 0 ? pig.m_217043_().m_188503_(looting + 1) : 0);

        // A count of 0 adds no stack, so the pig then drops neither the removed items nor bacon.
        if (count > 0) {
            ItemStack baconstack = new ItemStack(baconItem, count);
            ItemEntity drop = new ItemEntity(pig.m_9236_(), pig.m_20185_(), pig.m_20186_(), pig.m_20189_(), baconstack);

            // Add the bacon drop to the event's drop list
            event.getDrops().add(drop);
        }
    }
}
