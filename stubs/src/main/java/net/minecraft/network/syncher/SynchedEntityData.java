// Stand-in for Minecraft's SynchedEntityData: values defined once per accessor, then read and set.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
  private static final AtomicInteger NEXT_ID = new AtomicInteger();
  private final Map<Integer, Object> items = new HashMap<>();
  public SynchedEntityData(Entity entity) {}

  public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
    // Ids come from one counter shared by all classes here; Minecraft numbers them per class,
    // following its superclass.
    return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
  }
  public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
    if (items.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
    items.put(key.id(), value);
  }
  @SuppressWarnings("unchecked")
  public <T> T m_135370_(EntityDataAccessor<T> key) {
    if (!items.containsKey(key.id())) throw new IllegalArgumentException("Unknown data accessor " + key.id());
    return (T) items.get(key.id());
  }
  public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); items.put(key.id(), value); }
}
