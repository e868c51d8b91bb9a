// Stand-in for Minecraft's registries: ids to values, values to ids, and the tags bound to them.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraftforge.registries.*;

public class Registry<T> implements IForgeRegistry<T> {
  private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
  private final ResourceKey<Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
  private final Map<ResourceLocation, List<T>> tags = new HashMap<>();
  private final ResourceLocation defaultId;

  public Registry(ResourceKey<Registry<T>> key, String defaultId) {
    this.key = key;
    this.defaultId = defaultId == null ? null : new ResourceLocation(defaultId);
    ALL.put(key, this);
  }

  @SuppressWarnings("unchecked")
  public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key); }

  /**
   * Re-registering an id or value overwrites silently here; Minecraft's registry rejects
   * duplicates.
   */
  public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }
  public T m_7745_(ResourceLocation id) { return byId.containsKey(id) ? byId.get(id) : defaultId == null ? null : byId.get(defaultId); }
  public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
  /**
   * An unregistered value gives null even where a default id is set; Minecraft's defaulted
   * registries give the default id.
   */
  public ResourceLocation m_7981_(T value) { return ids.get(value); }
  public Set<ResourceLocation> m_6566_() { return byId.keySet(); }

  /** Binds a tag to its values, as a data pack would. */
  public void bindTag(TagKey<T> tag, List<T> values) { tags.put(tag.location(), new ArrayList<>(values)); }
  public boolean isIn(TagKey<T> tag, T value) { return tags.getOrDefault(tag.location(), List.of()).contains(value); }
  public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
    List<T> values = tags.get(tag.location());
    return values == null ? Optional.empty() : Optional.of(new HolderSet.Named<>(values.stream().map(Holder::m_205709_).toList()));
  }

  @Override public ResourceKey<Registry<T>> getRegistryKey() { return key; }
  @Override public T getValue(ResourceLocation id) { return m_7745_(id); }
  @Override public ResourceLocation getKey(T value) { return m_7981_(value); }
  @Override public boolean containsKey(ResourceLocation id) { return m_7804_(id); }
}
