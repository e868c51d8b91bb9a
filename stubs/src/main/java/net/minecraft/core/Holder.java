// Stand-in for Minecraft's Holder: a direct reference to a registry value.
package net.minecraft.core;

public interface Holder<T> {
  T m_203334_();
  static <T> Holder<T> m_205709_(T value) { return () -> value; }
}
