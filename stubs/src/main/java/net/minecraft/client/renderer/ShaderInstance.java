// Stand-in for Minecraft's ShaderInstance: a named shader, nothing compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
  public final String name;

  public ShaderInstance(String name) { this.name = name; }
}
