// Stand-in for Minecraft's Projectile: owner, shooting from rotation, and hit dispatch.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
  private Entity owner;
  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  public void m_5602_(Entity owner) { this.owner = owner; }
  public Entity m_19749_() { return owner; }

  /**
   * Unlike Minecraft, inaccuracy adds no random spread, and the shooter's vertical motion is added
   * even on the ground.
   */
  public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
    double f = xRot * Math.PI / 180, g = yRot * Math.PI / 180;
    Vec3 dir = new Vec3(-Math.sin(g) * Math.cos(f), -Math.sin((xRot + zRot) * Math.PI / 180), Math.cos(g) * Math.cos(f));
    m_20256_(dir.m_82490_(velocity).m_82549_(shooter.m_20184_()));
  }

  protected void m_6532_(HitResult result) {
    if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
    else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
  }
  protected void m_5790_(EntityHitResult result) {}
  protected void m_8060_(BlockHitResult result) {}
}
