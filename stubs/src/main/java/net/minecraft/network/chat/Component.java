// Stand-in for Minecraft's Component: literal or translatable text with siblings.
package net.minecraft.network.chat;

public interface Component {
  static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
  static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
  String getString();
  MutableComponent m_6881_();
}
