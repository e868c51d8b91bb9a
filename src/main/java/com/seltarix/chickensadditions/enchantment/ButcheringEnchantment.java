/*
 * An enchantment for main-hand weapons with RARE rarity and one level.
 * ButcheringEnchantmentHandler reads it to cancel attacks on young animals and to raise damage on
 * adult ones.
 */
package com.seltarix.chickensadditions.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ButcheringEnchantment extends Enchantment {

    public ButcheringEnchantment() {
        super(Rarity.RARE,
                EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 1; // Maximum level is 1
    }
}
