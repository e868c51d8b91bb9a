// Stand-in for Minecraft's Enchantments: looting, which death drops read.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class Enchantments {
  /**
   * Unlike Minecraft's looting, costs keep the base formula.
   */
  public static final Enchantment f_44982_ = BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation("looting"),
      new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
        @Override public int m_6586_() { return 3; }
      });
}
