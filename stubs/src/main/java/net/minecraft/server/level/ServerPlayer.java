// Stand-in for Minecraft's ServerPlayer: the messages it received, chat, teleporting between levels, and its game mode.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class ServerPlayer extends Player {
  private final MinecraftServer server;
  private final String name;
  public final List<Component> messages = new ArrayList<>();
  public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

  public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
    super(level);
    this.server = server;
    this.name = name;
  }

  @Override public MinecraftServer m_20194_() { return server; }
  @Override public Component m_7755_() { return Component.m_237113_(name); }
  @Override public void m_213846_(Component message) { messages.add(message); }

  /** A chat line typed by this player: ServerChatEvent, then the broadcast unless it was cancelled. */
  public void chat(String text) {
    ServerChatEvent event = new ServerChatEvent(this, text, Component.m_237113_(text));
    if (!MinecraftForge.EVENT_BUS.post(event)) server.m_6846_().m_240416_(Component.m_237113_("<" + name + "> ").m_7220_(event.getMessage()), false);
  }

  public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
    if (level != m_9236_()) {
      m_9236_().removeEntity(this);
      setLevel(level);
      level.m_7967_(this);
    }
    m_7678_(x, y, z, yaw, pitch);
  }
}
