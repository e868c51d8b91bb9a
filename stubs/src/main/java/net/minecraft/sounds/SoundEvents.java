// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
  public static final SoundEvent f_11695_ = of("block.beehive.enter"), f_11696_ = of("block.beehive.exit"), f_11750_ = of("entity.chicken.ambient");
  public static final SoundEvent f_11752_ = of("entity.chicken.egg"), f_11757_ = of("entity.enderman.teleport"), f_11833_ = of("entity.cow.milk");
  public static final SoundEvent f_11859_ = of("block.end_portal_frame.fill"), f_11877_ = of("entity.egg.throw"), f_11912_ = of("entity.generic.eat");
  public static final SoundEvent f_11955_ = of("item.hoe.till"), f_12019_ = of("entity.item.pickup"), f_12288_ = of("block.portal.trigger");
  public static final SoundEvent f_12517_ = of("item.trident.riptide_1"), f_12518_ = of("item.trident.riptide_2"), f_12519_ = of("item.trident.riptide_3");
  public static final SoundEvent f_12644_ = of("entity.player.levelup");

  /**
   * The sound is not registered, whereas Minecraft's SoundEvents registers each one.
   */
  private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
