// Stand-in for Minecraft's ThrowableItemProjectile: flies with gravity and hits the first living entity or block on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Projectile {
  private ItemStack item = ItemStack.f_41583_;
  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
    this(type, level);
    m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
    m_5602_(shooter);
  }

  protected abstract Item m_7881_();
  public void m_37446_(ItemStack stack) { item = stack.m_41777_(); item.m_41764_(1); }
  public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }

  @Override public void m_8119_() {
    super.m_8119_();
    Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
    HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
    if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
    AABB path = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(0.3);
    // Only living entities count and the first one listed wins, not the nearest hit as in
    // Minecraft.
    for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, path, e -> e != m_19749_() && e.m_6084_())) {
      hit = new EntityHitResult(target);
      break;
    }
    if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
    m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
    // Drag is 0.99 even in water, where Minecraft uses 0.8.
    m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.03, 0));
  }

  @Override protected void m_8097_() {}
  @Override protected void m_7380_(CompoundTag tag) {}
  @Override protected void m_7378_(CompoundTag tag) {}
}
