// Stand-in for Minecraft's EntityRenderers: renderer providers per entity type; the host reads them with get().
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderers {
  private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

  public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
    PROVIDERS.put(type, provider);
  }

  public static EntityRendererProvider<?> get(EntityType<?> type) { return PROVIDERS.get(type); }
}
