// Stand-in for Minecraft's ServerLevel: a Level of a server, recording the particles it sends.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
  private final MinecraftServer server;
  public final List<ParticleOptions> particles = new ArrayList<>();
  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) { super(dimension, false, seed); this.server = server; }
  @Override public MinecraftServer m_7654_() { return server; }
  /**
   * Returns the count, where Minecraft's sendParticles returns how many players received them.
   */
  public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    particles.add(type);
    return count;
  }
}
