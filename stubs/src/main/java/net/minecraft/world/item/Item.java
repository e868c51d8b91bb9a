// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize, maxDamage;

  public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }

  @Override public Item m_5456_() { return this; }
  public int m_41459_() { return maxStackSize; }
  public int m_41462_() { return maxDamage; }
  public String m_5524_() { ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this); return "item." + id.m_135827_() + "." + id.m_135815_(); }
  public MutableComponent m_41466_() { return Component.m_237115_(m_5524_()); }
  public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

  /**
   * Minecraft starts eating here for food items, but this stub has no food, so use always passes.
   */
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
  public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
  public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
  public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
  public int m_8105_(ItemStack stack) { return 0; }
  public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
  public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
  public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }

  @Override public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this)); }

  public static class Properties {
    int maxStackSize = 64, maxDamage;
    public Properties m_41487_(int size) { maxStackSize = size; return this; }
    public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
    public Properties m_41499_(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }
    /**
     * The remainder item is ignored here, unlike Minecraft, which keeps it as the crafting
     * remainder.
     */
    public Properties m_41495_(Item remainder) { return this; }
  }
}
