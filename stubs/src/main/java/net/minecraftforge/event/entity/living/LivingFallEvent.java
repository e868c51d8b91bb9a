// Stand-in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingFallEvent extends LivingEvent {
  private float distance;
  /**
   * Final here; Forge also has setDamageMultiplier.
   */
  private final float damageMultiplier;
  public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) { super(entity); this.distance = distance; this.damageMultiplier = damageMultiplier; }
  public float getDistance() { return distance; }
  public void setDistance(float distance) { this.distance = distance; }
  public float getDamageMultiplier() { return damageMultiplier; }
}
