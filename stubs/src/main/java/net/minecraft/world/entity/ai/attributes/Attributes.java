// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
  public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0D);
}
