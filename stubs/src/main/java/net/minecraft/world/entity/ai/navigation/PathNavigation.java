// Stand-in for Minecraft's PathNavigation: moveTo puts the mob at the target; no path is ever left in progress.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
  private final Mob mob;
  public PathNavigation(Mob mob) { this.mob = mob; }
  public boolean m_26519_(double x, double y, double z, double speed) { mob.m_6034_(x, y, z); return true; }
  public boolean m_26571_() { return true; }
}
