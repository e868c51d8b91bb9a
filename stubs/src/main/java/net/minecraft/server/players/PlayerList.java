// Stand-in for Minecraft's PlayerList: the players online and what was broadcast to them.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class PlayerList {
  private final List<ServerPlayer> players = new ArrayList<>();
  public final List<Component> broadcasts = new ArrayList<>();
  public List<ServerPlayer> m_11314_() { return players; }
  public void m_240416_(Component message, boolean overlay) {
    broadcasts.add(message);
    players.forEach(p -> p.m_213846_(message));
  }
}
