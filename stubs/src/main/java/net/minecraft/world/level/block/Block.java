// Stand-in for Minecraft's Block: state definition, default state, item, and plain drops (the block's own item).
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
  protected final StateDefinition<Block, BlockState> f_49792_;
  private BlockState defaultState;

  public Block(Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    m_7926_(builder);
    f_49792_ = builder.create(BlockState::new);
    defaultState = f_49792_.m_61090_();
  }

  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
  protected final void m_49959_(BlockState state) { defaultState = state; }
  public final BlockState m_49966_() { return defaultState; }
  public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

  public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
    return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
  }

  @Override public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
  public String m_7705_() { ResourceLocation id = BuiltInRegistries.BLOCK.m_7981_(this); return "block." + id.m_135827_() + "." + id.m_135815_(); }

  /**
   * Unlike Minecraft, no loot table is rolled and no experience spawns; the block's own item
   * drops, whatever the tool.
   */
  public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
    Item item = state.m_60734_().m_5456_();
    if (!level.f_46443_ && item != Items.f_41852_) m_49840_(level, pos, new ItemStack(item));
  }
  /**
   * The drop always lands at the exact centre, with no random offset, pickup delay or gamerule
   * check, unlike Minecraft.
   */
  public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
    level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
  }
  public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
    m_49881_(state, level, pos, blockEntity, player, tool);
  }

  @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.m_7981_(this) + "}"; }
}
