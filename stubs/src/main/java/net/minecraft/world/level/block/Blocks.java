// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plus the few the host builds worlds from.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.level.block.state.properties.*;

public class Blocks {
  public static final Block f_50016_ = register("air", Properties.m_284310_().m_60910_());
  public static final Block f_50069_ = register("stone", Properties.m_284310_().m_60978_(1.5F).m_60999_());
  public static final Block f_50493_ = register("dirt", Properties.m_284310_().m_60978_(0.5F));
  public static final Block f_50440_ = register("grass_block", Properties.m_284310_().m_60978_(0.6F));
  public static final Block f_50093_ = register("farmland", Properties.m_284310_().m_60978_(0.6F));
  public static final Block f_152481_ = register("dirt_path", Properties.m_284310_().m_60978_(0.65F));
  public static final Block f_50222_ = register("stone_bricks", Properties.m_284310_().m_60978_(1.5F).m_60999_());
  public static final Block f_50080_ = register("obsidian", Properties.m_284310_().m_60978_(50.0F).m_60999_());
  public static final Block f_50281_ = register("polished_diorite", Properties.m_284310_().m_60978_(1.5F).m_60999_());
  public static final Block f_50075_ = register("iron_block", Properties.m_284310_().m_60978_(5.0F).m_60999_());
  public static final Block f_50078_ = register("barrel", Properties.m_284310_().m_60978_(2.5F));
  public static final Block f_50335_ = register("hay_block", Properties.m_284310_().m_60978_(0.5F));
  public static final Block f_50091_ = register("crafting_table", Properties.m_284310_().m_60978_(2.5F));
  public static final Block f_50132_ = register("oak_fence", Properties.m_284310_().m_60978_(2.0F));
  public static final Block f_50274_ = register("cobblestone_wall", Properties.m_284310_().m_60978_(2.0F).m_60999_());
  /**
   * The end portal frame gets only the facing property in this stub, while in Minecraft it also
   * has the eye property and is its own block class.
   */
  public static final Block f_50258_ = register("end_portal_frame", new Block(Properties.m_284310_().m_60978_(-1.0F)) {
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61374_); }
  });

  private static Block register(String id, Properties properties) { return register(id, new Block(properties)); }
  private static Block register(String id, Block block) { return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block); }
}
