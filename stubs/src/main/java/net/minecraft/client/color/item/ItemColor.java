// Stand-in for Minecraft's ItemColor.
package net.minecraft.client.color.item;

import net.minecraft.world.item.*;

@FunctionalInterface
public interface ItemColor {
  int m_92671_(ItemStack stack, int tintIndex);
}
