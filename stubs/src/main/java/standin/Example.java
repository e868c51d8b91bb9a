// The example: boots the stand-in host with the mod, makes a world and a player, and prints what the mod registered.
package standin;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

public class Example {
  public static void main(String[] args) {
    Host.boot();
    MinecraftServer server = Host.newServer();
    ServerPlayer player = Host.newPlayer(server, "Steve");
    server.tick();
    System.out.println("Mods loaded: " + Host.mods.stream().map(m -> m.getClass().getName()).toList());
    List<Registry<?>> registries = List.of(BuiltInRegistries.f_257033_, BuiltInRegistries.BLOCK, BuiltInRegistries.FLUID,
        (Registry<?>) ForgeRegistries.FLUID_TYPES, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ENCHANTMENT, BuiltInRegistries.ENTITY_TYPE,
        BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB);
    for (Registry<?> registry : registries) {
      System.out.println(registry.getRegistryKey().location() + ": "
          + registry.m_6566_().stream().filter(id -> ModList.get().isLoaded(id.m_135827_()) && !id.m_135827_().equals("minecraft")).sorted().toList());
    }
    System.out.println("Levels: " + server.m_129785_().stream().map(l -> l.m_46472_().location()).toList());
    System.out.println("Player " + player.m_7755_().getString() + " in " + player.m_9236_().m_46472_().location() + " at " + player.m_20183_());
    for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.m_6566_().stream().map(BuiltInRegistries.CREATIVE_MODE_TAB::m_7745_).toList()) {
      System.out.println("Creative tab \"" + tab.m_40786_().getString() + "\": "
          + tab.buildDisplayItems().stream().map(s -> s.m_41786_().getString()).toList());
    }
  }
}
