// Stand-in for Minecraft's client object: only what the mod reads from it.
package net.minecraft.client;

import net.minecraft.client.gui.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font f_91062_ = new Font();

  public static Minecraft m_91087_() { return INSTANCE; }
}
