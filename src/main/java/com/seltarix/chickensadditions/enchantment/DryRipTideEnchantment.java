/*
 * A rare main-hand trident enchantment with nine levels. Its lower cost grows by 7 per level, and
 * its upper cost adds 50 to the superclass value.
 */
package com.seltarix.chickensadditions.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DryRipTideEnchantment extends Enchantment {

    public DryRipTideEnchantment() {
        super(Rarity.RARE,
                EnchantmentCategory.TRIDENT,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 9; // Maximum level allowed
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 17, level 3 gives 31 and level 9 gives 73.
        return 10 + (level * 7); // Base enchant cost depending on level
    }

    @Override
    public int m_6175_(int level) {
        return super.m_6183_(level) + 50; // Max enchant cost cap
    }
}
