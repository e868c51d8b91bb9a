// Stand-in for Forge's ModList: the loaded mod ids; the host can add more.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
  private static final ModList INSTANCE = new ModList();
  private final Set<String> loaded = new HashSet<>(Set.of("minecraft", "forge"));
  public static ModList get() { return INSTANCE; }
  public boolean isLoaded(String modid) { return loaded.contains(modid); }
  public void add(String modid) { loaded.add(modid); }
  public void remove(String modid) { loaded.remove(modid); }
}
