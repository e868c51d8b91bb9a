// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;

public abstract class Enchantment {
  private final EnchantmentCategory category;
  /**
   * Unlike Minecraft, rarity and slots are dropped.
   */
  protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.category = category; }
  public int m_6586_() { return 1; }
  public int m_6183_(int level) { return 1 + level * 10; }
  public int m_6175_(int level) { return m_6183_(level) + 5; }
  public EnchantmentCategory category() { return category; }

  public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
