// Stand-in for Minecraft's Animal: love, food, hand-feeding and breeding.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
  private int inLove;
  protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

  public boolean m_6898_(ItemStack stack) { return false; }
  public boolean m_27593_() { return inLove > 0; }
  public boolean m_5957_() { return inLove <= 0; }
  /**
   * Unlike Minecraft, this stub does not record the player as the cause of love.
   */
  public void m_27595_(Player player) { inLove = 600; m_9236_().m_7605_(this, (byte) 18); }
  public void m_27594_() { inLove = 0; }

  /**
   * Unlike Minecraft, feeding a baby its food does not speed up its growth here.
   */
  @Override public InteractionResult m_6071_(Player player, InteractionHand hand) {
    ItemStack stack = player.m_21120_(hand);
    if (m_6898_(stack)) {
      if (!m_9236_().f_46443_ && m_146764_() == 0 && m_5957_()) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        m_27595_(player);
        return InteractionResult.SUCCESS;
      }
      if (m_9236_().f_46443_) return InteractionResult.CONSUME;
    }
    return super.m_6071_(player, hand);
  }

  /** Breeds with the partner: the offspring comes from getBreedOffspring, both parents wait 6000 ticks. */
  public void m_27563_(ServerLevel level, Animal partner) {
    // Unlike Minecraft, breeding drops no experience orbs here.
    AgeableMob child = m_142606_(level, partner);
    if (child == null) return;
    child.m_6863_(true);
    child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0, 0);
    level.m_7967_(child);
    m_146762_(6000);
    partner.m_146762_(6000);
    m_27594_();
    partner.m_27594_();
  }

  @Override protected void m_6140_() {
    if (m_146764_() != 0) inLove = 0;
    super.m_6140_();
  }
  @Override public void m_8107_() {
    super.m_8107_();
    if (inLove > 0) inLove--;
  }
  @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("InLove", inLove); }
  @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); inLove = tag.m_128451_("InLove"); }
}
