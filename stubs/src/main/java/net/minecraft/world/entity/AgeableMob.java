// Stand-in for Minecraft's AgeableMob: age below zero is a baby, counting up; above zero counts down.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends Mob {
  private int age;
  protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

  public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
  public int m_146764_() { return age; }
  public void m_146762_(int value) { age = value; }
  @Override public boolean m_6162_() { return age < 0; }
  public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }

  @Override public void m_8107_() {
    super.m_8107_();
    if (m_6084_()) age += age < 0 ? 1 : age > 0 ? -1 : 0;
  }
  /**
   * Writes only Age, where Minecraft also saves ForcedAge.
   */
  @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }
  @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); age = tag.m_128451_("Age"); }
}
