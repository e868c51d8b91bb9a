// Stand-in for Minecraft's Mob: goals run by a goal selector, navigation, interaction and conversion.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
  protected final GoalSelector f_21345_ = new GoalSelector();
  protected final PathNavigation f_21344_ = new PathNavigation(this);

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    if (level != null && !level.f_46443_) m_8099_();
  }

  public static AttributeSupplier.Builder m_21552_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_); }
  protected void m_8099_() {}
  public PathNavigation m_21573_() { return f_21344_; }
  @Override protected void m_6140_() { f_21345_.tick(); }

  @Override public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
  protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

  /**
   * Unlike Minecraft, which moves hand and armor items to the new mob when keepEquipment is true,
   * this stub ignores keepEquipment.
   */
  public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
    if (m_213877_()) return null;
    T converted = type.m_20615_(m_9236_());
    if (converted == null) return null;
    converted.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
    if (converted instanceof AgeableMob ageable) ageable.m_6863_(m_6162_());
    m_9236_().m_7967_(converted);
    m_146870_();
    return converted;
  }
}
