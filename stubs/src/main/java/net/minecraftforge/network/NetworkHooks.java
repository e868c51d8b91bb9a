// Stand-in for Forge's NetworkHooks.openScreen: opens the server menu, then the client's menu (built by the MenuType from
// the written buffer) and its registered screen, as the integrated client would.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
  public static Object clientScreen;
  public static AbstractContainerMenu clientMenu;

  public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
    if (player.m_5893_(provider).isEmpty()) return;
    AbstractContainerMenu menu = player.f_36096_;
    FriendlyByteBuf buf = new FriendlyByteBuf().m_130064_(pos);
    clientMenu = menu.m_6772_().create(menu.f_38840_, player.m_150109_(), buf);
    clientScreen = MenuScreens.create(menu.m_6772_(), clientMenu, player.m_150109_(), provider.m_5446_());
  }
}
