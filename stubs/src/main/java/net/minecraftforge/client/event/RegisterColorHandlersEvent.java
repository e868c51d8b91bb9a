// Stand-in for Forge's RegisterColorHandlersEvent: Item keeps the colour handler per item.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public abstract class RegisterColorHandlersEvent extends Event {
  public static class Item extends RegisterColorHandlersEvent {
    private final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

    public void register(ItemColor color, ItemLike... items) {
      for (ItemLike item : items) colors.put(item.m_5456_(), color);
    }

    /**
     * Stub-only lookup; Forge's event lacks it.
     */
    public ItemColor get(net.minecraft.world.item.Item item) { return colors.get(item); }
  }
}
