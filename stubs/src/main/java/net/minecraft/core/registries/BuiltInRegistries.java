// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;

public class BuiltInRegistries {
  public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_, "air");
  public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, "air");
  /**
   * No default here; Minecraft's falls back to the empty fluid.
   */
  public static final Registry<Fluid> FLUID = new Registry<>(Registries.FLUID, null);
  public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.MOB_EFFECT, null);
  public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(Registries.ENCHANTMENT, null);
  /**
   * No default here; Minecraft's falls back to the pig.
   */
  public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE, null);
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE, null);
  public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.f_279569_, null);
}
