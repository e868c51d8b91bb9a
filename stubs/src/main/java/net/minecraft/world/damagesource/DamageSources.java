// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
  public DamageSource m_269390_(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }
  public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }
  public DamageSource m_268989_() { return new DamageSource("fall", null, null); }
}
