// Stand-in for Minecraft's MobEffectInstance: applies its effect on the ticks the effect asks for, then counts down.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
  private final MobEffect effect;
  private int duration;
  private final int amplifier;
  public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
  public MobEffect m_19544_() { return effect; }
  public boolean tick(LivingEntity entity) {
    if (duration > 0) {
      if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
      duration--;
    }
    return duration > 0;
  }
}
