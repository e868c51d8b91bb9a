// Stand-in for Minecraft's Registries: the keys of the registries the mod and the host use.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.material.*;

public class Registries {
  public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
  public static final ResourceKey<Registry<Block>> BLOCK = key("block");
  public static final ResourceKey<Registry<Fluid>> FLUID = key("fluid");
  public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = key("mob_effect");
  public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = key("enchantment");
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
  public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = key("block_entity_type");
  public static final ResourceKey<Registry<MenuType<?>>> MENU = key("menu");
  public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");
  public static final ResourceKey<Registry<Level>> f_256858_ = key("dimension");
  public static final ResourceKey<Registry<DimensionType>> f_256787_ = key("dimension_type");

  private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
