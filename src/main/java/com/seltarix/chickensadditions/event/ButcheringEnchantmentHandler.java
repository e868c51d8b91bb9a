package com.seltarix.chickensadditions.event;

import com.seltarix.chickensadditions.enchantment.ModEnchantments;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ButcheringEnchantmentHandler {

    @SubscribeEvent
    public static void onEntityAttack(LivingAttackEvent event) {
        // 1. Check if the attacker is a Player
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        // 2. Check if the target is an Animal
        if (!(event.getEntity() instanceof Animal animal)) return;

        // 3. If player has Butchering, completely cancel the attack hook on babies
        if (player.m_21205_().getEnchantmentLevel(ModEnchantments.BUTCHERING.get()) > 0) {
            if (animal.m_6162_()) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!(event.getEntity() instanceof Animal animal)) return;

        // Instantly kill adults if the player has Butchering
        if (player.m_21205_().getEnchantmentLevel(ModEnchantments.BUTCHERING.get()) > 0) {
            if (!animal.m_6162_()) {
                event.setAmount(Float.MAX_VALUE);
            }
        }
    }
}
