// Stand-in for Minecraft's Items: the vanilla items the mod names, plus the few block items and the trident the host uses.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
  public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
  /**
   * Unlike Minecraft, these four are plain items here, not block items, so they cannot place
   * blocks.
   */
  public static final Item f_41830_ = item("sand"), f_41837_ = item("oak_log"), f_41904_ = item("glass"), f_42049_ = item("soul_sand");
  public static final Item f_41999_ = register("obsidian", new BlockItem(Blocks.f_50080_, new Item.Properties()));
  public static final Item f_42401_ = item("string"), f_42403_ = item("gunpowder"), f_42404_ = item("wheat_seeds"), f_42413_ = item("coal");
  /**
   * Foods such as golden_apple, porkchop and sweet_berries have no food properties here and cannot
   * be eaten, unlike Minecraft.
   */
  public static final Item f_42415_ = item("diamond"), f_42419_ = item("netherite_scrap"), f_42436_ = item("golden_apple");
  public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
  public static final Item f_42451_ = item("redstone"), f_42454_ = item("leather"), f_42461_ = item("clay_ball"), f_42484_ = item("flint");
  public static final Item f_42485_ = item("porkchop"), f_42486_ = item("cooked_porkchop"), f_42500_ = item("bone"), f_42518_ = item("slime_ball");
  public static final Item f_42521_ = register("egg", new EggItem(new Item.Properties().m_41487_(16)));
  public static final Item f_42525_ = item("glowstone_dust"), f_42534_ = item("lapis_lazuli"), f_42584_ = item("ender_pearl");
  public static final Item f_42585_ = item("blaze_rod"), f_42586_ = item("ghast_tear"), f_42616_ = item("emerald"), f_42677_ = item("sweet_berries");
  public static final Item f_42692_ = item("quartz"), f_42729_ = item("golden_carrot"), f_151049_ = item("amethyst_shard");
  public static final Item f_151050_ = item("raw_iron"), f_151051_ = item("raw_copper"), f_151052_ = item("copper_ingot"), f_151053_ = item("raw_gold");
  public static final Item f_42713_ = register("trident", new TridentItem(new Item.Properties().m_41503_(250)));
  public static final Item f_42594_ = register("stone", new BlockItem(Blocks.f_50069_, new Item.Properties()));
  public static final Item f_42329_ = register("dirt", new BlockItem(Blocks.f_50493_, new Item.Properties()));

  private static Item item(String id) { return register(id, new Item(new Item.Properties())); }
  private static Item register(String id, Item item) { return BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item); }
}
