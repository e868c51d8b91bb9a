// Stand-in for Minecraft's KeyMapping: the host presses it with click().
package net.minecraft.client;

public class KeyMapping {
  private int clicks;

  public KeyMapping(String name, int key, String category) {}

  public void click() { clicks++; }

  public boolean m_90859_() {
    if (clicks == 0) return false;
    clicks--;
    return true;
  }
}
