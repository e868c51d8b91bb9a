// Stand-in for Minecraft's MenuType with Forge's buffer-reading factory.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.network.*;

public class MenuType<T extends AbstractContainerMenu> {
  public static final MenuType<CraftingMenu> f_39977_ = new MenuType<>((id, inv, buf) -> new CraftingMenu(id, inv));
  private final IContainerFactory<T> factory;
  public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
  public T create(int containerId, Inventory inventory, FriendlyByteBuf data) { return factory.create(containerId, inventory, data); }
}
