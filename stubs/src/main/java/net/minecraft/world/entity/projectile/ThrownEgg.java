// Stand-in for Minecraft's ThrownEgg: on hit it sometimes hatches a chick, then disappears.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ThrownEgg extends ThrowableItemProjectile {
  public ThrownEgg(EntityType<? extends ThrownEgg> type, Level level) { super(type, level); }
  public ThrownEgg(Level level, LivingEntity shooter) { super(EntityType.f_20483_, shooter, level); }
  public ThrownEgg(Level level, double x, double y, double z) { this(EntityType.f_20483_, level); m_6034_(x, y, z); }

  @Override protected Item m_7881_() { return Items.f_42521_; }
  @Override protected void m_5790_(EntityHitResult result) { result.m_82443_().m_6469_(m_269291_().m_269390_(this, m_19749_()), 0.0F); }
  @Override protected void m_6532_(HitResult result) {
    super.m_6532_(result);
    if (!m_9236_().f_46443_) {
      // Always one chick here; Minecraft hatches four in one of 32 hatching throws.
      if (f_19796_.m_188503_(8) == 0) {
        Chicken chick = EntityType.f_20555_.m_20615_(m_9236_());
        chick.m_6863_(true);
        chick.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0);
        m_9236_().m_7967_(chick);
      }
      m_9236_().m_7605_(this, (byte) 3);
      m_146870_();
    }
  }
}
