// Stand-in for Forge's ForgeConfigSpec: values by dotted path, with defaults, set from a toml file by the host.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
  public final Map<String, ConfigValue<?>> values;
  private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

  public static class ConfigValue<T> {
    private final T defaultValue;
    private T value;
    ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
    public T get() { return value != null ? value : defaultValue; }
    public void set(T value) { this.value = value; }
  }

  public static class Builder {
    private final List<String> path = new ArrayList<>();
    private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
    /**
     * Comments are dropped here; Forge writes them into the config file.
     */
    public Builder comment(String... comment) { return this; }
    public Builder push(String name) { path.add(name); return this; }
    public Builder pop() { path.remove(path.size() - 1); return this; }
    public <T> ConfigValue<T> define(String name, T defaultValue) {
      ConfigValue<T> v = new ConfigValue<>(defaultValue);
      List<String> full = new ArrayList<>(path);
      full.add(name);
      values.put(String.join(".", full), v);
      return v;
    }
    public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
  }
}
