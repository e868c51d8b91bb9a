// Stand-in for Forge's LivingEntityUseItemEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class LivingEntityUseItemEvent extends LivingEvent {
  private final ItemStack item;
  /**
   * Final here; Forge's event has setDuration.
   */
  private final int duration;
  protected LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) { super(entity); this.item = item; this.duration = duration; }
  public ItemStack getItem() { return item; }
  public int getDuration() { return duration; }

  public static class Stop extends LivingEntityUseItemEvent {
    public Stop(LivingEntity entity, ItemStack item, int duration) { super(entity, item, duration); }
  }
}
