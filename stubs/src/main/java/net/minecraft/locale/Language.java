// Stand-in for Minecraft's Language: the en_us strings the host loads from assets/*/lang/en_us.json.
package net.minecraft.locale;

import java.util.*;

public class Language {
  public static final Map<String, String> EN_US = new HashMap<>();
  public static String get(String key) { return EN_US.getOrDefault(key, key); }
}
