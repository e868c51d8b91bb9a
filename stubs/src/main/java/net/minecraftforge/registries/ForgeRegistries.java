// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.fluids.*;

public class ForgeRegistries {
  public static final IForgeRegistry<Block> BLOCKS = BuiltInRegistries.BLOCK;
  public static final IForgeRegistry<Item> ITEMS = BuiltInRegistries.f_257033_;
  public static final IForgeRegistry<Fluid> FLUIDS = BuiltInRegistries.FLUID;
  public static final IForgeRegistry<MobEffect> MOB_EFFECTS = BuiltInRegistries.MOB_EFFECT;
  public static final IForgeRegistry<Enchantment> ENCHANTMENTS = BuiltInRegistries.ENCHANTMENT;
  public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = BuiltInRegistries.ENTITY_TYPE;
  public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = BuiltInRegistries.BLOCK_ENTITY_TYPE;
  public static final IForgeRegistry<MenuType<?>> MENU_TYPES = BuiltInRegistries.MENU;
  /**
   * Forge's FLUID_TYPES is a Supplier filled once the registry is made; here it is the registry
   * itself.
   */
  public static final IForgeRegistry<FluidType> FLUID_TYPES = new Registry<>(Keys.FLUID_TYPES, null);

  public static class Keys {
    public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
  }
}
