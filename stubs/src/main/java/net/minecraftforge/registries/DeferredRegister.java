// Stand-in for Forge's DeferredRegister: registers its entries when RegisterEvent fires for its registry.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final String modid;
  private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }
  public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry.getRegistryKey(), modid); }
  public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }

  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    // Duplicate names and calls after registration are not checked here; Forge throws for both.
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
    entries.put(object, supplier);
    return object;
  }

  @SuppressWarnings("unchecked")
  public void register(IEventBus bus) {
    bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
      if (!event.getRegistryKey().equals(key)) return;
      Registry<T> registry = Registry.byKey(key);
      entries.forEach((object, supplier) -> ((RegistryObject<T>) object).value = registry.register(object.getId(), supplier.get()));
    });
  }
}
