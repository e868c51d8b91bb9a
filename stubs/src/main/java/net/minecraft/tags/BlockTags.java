// Stand-in for Minecraft's BlockTags: the block tags the mod and the tools read.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
  public static final TagKey<Block> f_144274_ = create("dirt");
  public static final TagKey<Block> f_13039_ = create("fences");
  public static final TagKey<Block> f_13032_ = create("walls");
  public static final TagKey<Block> f_13055_ = create("fence_gates");
  public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
  public static final TagKey<Block> f_144283_ = create("mineable/shovel");
  public static final TagKey<Block> f_144280_ = create("mineable/axe");
  public static final TagKey<Block> f_144281_ = create("mineable/hoe");
  public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");
  public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
  public static final TagKey<Block> f_144286_ = create("needs_stone_tool");

  private static TagKey<Block> create(String name) { return TagKey.m_203882_(Registries.BLOCK, new ResourceLocation(name)); }
}
