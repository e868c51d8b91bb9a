// Stand-in for Minecraft's MinecraftServer: levels by key, a player list, and work queued for the server tick.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;

public class MinecraftServer implements Executor {
  private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
  private final PlayerList playerList = new PlayerList();
  private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
  private final long seed;

  public MinecraftServer(long seed) { this.seed = seed; m_214005_(Level.f_46428_); }
  public ServerLevel m_214005_(ResourceKey<Level> key) { return levels.computeIfAbsent(key, k -> new ServerLevel(this, k, seed)); }
  public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
  public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
  public Collection<ServerLevel> m_129785_() { return levels.values(); }
  public PlayerList m_6846_() { return playerList; }

  @Override public void execute(Runnable task) { tasks.add(task); }

  /** One server tick: queued work first, then every level. */
  public void tick() {
    for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    levels.values().forEach(Level::tick);
  }
}
