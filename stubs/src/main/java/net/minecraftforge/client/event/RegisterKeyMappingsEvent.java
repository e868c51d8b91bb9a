// Stand-in for Forge's RegisterKeyMappingsEvent: keeps the mappings registered.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterKeyMappingsEvent extends Event {
  private final List<KeyMapping> mappings = new ArrayList<>();

  public void register(KeyMapping mapping) { mappings.add(mapping); }

  /**
   * Stub-only getter; Forge writes mappings into the options.
   */
  public List<KeyMapping> getKeyMappings() { return mappings; }
}
