// Stand-in for Minecraft's MenuScreens: screen constructors per menu type; the host builds screens with create().
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/**
 * A second registration for a type replaces the first here, while Minecraft throws on a duplicate.
 */
public class MenuScreens {
  private static final Map<MenuType<?>, ScreenConstructor<?, ?>> CONSTRUCTORS = new HashMap<>();

  public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
    CONSTRUCTORS.put(type, constructor);
  }

  @SuppressWarnings("unchecked")
  public static Screen create(MenuType<?> type, AbstractContainerMenu menu, Inventory inventory, Component title) {
    ScreenConstructor<AbstractContainerMenu, ?> c = (ScreenConstructor<AbstractContainerMenu, ?>) CONSTRUCTORS.get(type);
    return c == null ? null : c.m_96214_(menu, inventory, title);
  }

  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U m_96214_(T menu, Inventory inventory, Component title);
  }
}
