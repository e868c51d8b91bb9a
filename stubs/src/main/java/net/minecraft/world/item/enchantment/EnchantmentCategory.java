// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory { ARMOR, WEAPON, DIGGER, FISHING_ROD, TRIDENT, BREAKABLE, BOW, CROSSBOW, VANISHABLE }
