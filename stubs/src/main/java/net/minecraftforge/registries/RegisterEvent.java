// Stand-in for Forge's RegisterEvent, posted once per registry on the mod bus.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
  private final ResourceKey<? extends Registry<?>> key;
  public RegisterEvent(ResourceKey<? extends Registry<?>> key) { this.key = key; }
  public ResourceKey<? extends Registry<?>> getRegistryKey() { return key; }
}
