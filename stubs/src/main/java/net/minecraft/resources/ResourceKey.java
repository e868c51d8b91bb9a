// Stand-in for Minecraft's ResourceKey: a registry name plus a location.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
  public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    return new ResourceKey<>(registry.location(), location);
  }
  public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
    return new ResourceKey<>(new ResourceLocation("root"), location);
  }
  public ResourceLocation m_135782_() { return location; }
}
