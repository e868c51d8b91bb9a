// Stand-in for Minecraft's Chicken: seeds as food, wing flap, and the egg timer that lays an egg when it runs out.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Chicken extends Animal {
  public float f_28226_, f_28227_, f_28228_, f_28229_;
  public float f_28230_ = 1.0F;
  public int f_28231_;

  public Chicken(EntityType<? extends Chicken> type, Level level) {
    super(type, level);
    f_28231_ = f_19796_.m_188503_(6000) + 6000;
  }

  public static AttributeSupplier.Builder m_28263_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D); }
  /**
   * Only one item counts as food here, while Minecraft's chicken takes several kinds of seeds.
   */
  @Override public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42404_); }
  @Override public Chicken m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.f_20555_.m_20615_(level); }

  @Override public void m_8107_() {
    super.m_8107_();
    f_28229_ = f_28226_;
    f_28228_ = f_28227_;
    f_28227_ = Math.max(0, Math.min(1, f_28227_ + (m_20096_() ? -1 : 4) * 0.3F));
    f_28226_ += f_28230_ * 2.0F;
    // Chicken jockeys also lay eggs here; Minecraft skips them.
    if (!m_9236_().f_46443_ && m_6084_() && !m_6162_() && --f_28231_ <= 0) {
      m_19983_(new ItemStack(Items.f_42521_));
      f_28231_ = f_19796_.m_188503_(6000) + 6000;
    }
  }
  @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("EggLayTime", f_28231_); }
  @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); if (tag.m_128441_("EggLayTime")) f_28231_ = tag.m_128451_("EggLayTime"); }
}
