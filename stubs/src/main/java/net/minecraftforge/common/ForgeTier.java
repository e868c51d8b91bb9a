// Stand-in for Forge's ForgeTier.
package net.minecraftforge.common;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public record ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag, Supplier<Ingredient> repairIngredient) implements Tier {
  @Override public int m_6609_() { return uses; }
  @Override public float m_6631_() { return attackDamageBonus; }
  @Override public int m_6604_() { return level; }
}
