// Stand-in for Minecraft's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
  public record Simple(String id) implements ParticleOptions {}
  public static final ParticleOptions f_123748_ = new Simple("happy_villager"), f_123750_ = new Simple("heart"), f_123767_ = new Simple("totem_of_undying");
}
