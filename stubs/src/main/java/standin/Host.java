// The stand-in host: plays FML's loader (finds the @Mod and @Mod.EventBusSubscriber classes, constructs the mod, reads its
// config, fires registration in Forge's order, attributes, common and client setup) and builds servers, levels and players.
package standin;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import com.google.gson.reflect.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.simple.*;
import net.minecraftforge.registries.*;
import static net.minecraft.world.level.block.Blocks.*;

public class Host {
  public static Path configDir = Path.of("config");
  public static final List<Object> mods = new ArrayList<>();
  public static RegisterKeyMappingsEvent keyMappings;
  public static RegisterColorHandlersEvent.Item itemColors;
  private static boolean booted;

  private static final List<ResourceKey<? extends Registry<?>>> REGISTRATION_ORDER = List.of(ForgeRegistries.Keys.FLUID_TYPES,
      Registries.BLOCK, Registries.FLUID, Registries.f_256913_, Registries.MOB_EFFECT, Registries.ENCHANTMENT,
      Registries.ENTITY_TYPE, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.f_279569_);

  /** Loads every mod on the class path, once per JVM, as the game does at start-up. */
  public static synchronized void boot() {
    if (booted) return;
    booted = true;
    List.of(Blocks.f_50016_, Items.f_41852_, Enchantments.f_44982_, DefaultAttributes.SUPPLIERS);
    var blocks = BuiltInRegistries.BLOCK;
    blocks.bindTag(BlockTags.f_144282_, List.of(f_50069_, f_50222_, f_50080_, f_50281_, f_50075_, f_50274_));
    blocks.bindTag(BlockTags.f_144283_, List.of(f_50493_, f_50440_, f_50093_, f_152481_));
    blocks.bindTag(BlockTags.f_144280_, List.of(f_50078_, f_50091_, f_50132_));
    blocks.bindTag(BlockTags.f_144284_, List.of(f_50080_));
    blocks.bindTag(BlockTags.f_144286_, List.of(f_50075_));
    blocks.bindTag(BlockTags.f_144274_, List.of(f_50493_, f_50440_));
    blocks.bindTag(BlockTags.f_13039_, List.of(f_50132_));
    loadLang();

    // All mods here share this one bus, where FML gives each mod its own mod event bus.
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    List<Class<?>> subscribers = ClassScanner.findAnnotated(Mod.EventBusSubscriber.class);
    for (Class<?> modClass : ClassScanner.findAnnotated(Mod.class)) {
      String modid = modClass.getAnnotation(Mod.class).value();
      ModList.get().add(modid);
      ModLoadingContext.get().activeMod = modid;
      try {
        mods.add(modClass.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Could not construct " + modClass, e);
      }
      for (Class<?> subscriber : subscribers) {
        Mod.EventBusSubscriber s = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
        // Dist is ignored, and a subscriber without a modid is registered again for every mod; FML
        // registers each class once, only on the listed dists, for the mod whose file holds it.
        if (s.modid().isEmpty() || s.modid().equals(modid)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
      }
    }
    // All types, SERVER included, load here at boot from configDir; FML loads SERVER configs per
    // world when a server starts.
    ModLoadingContext.get().configs.forEach(Host::loadConfig);

    REGISTRATION_ORDER.forEach(key -> modBus.post(new RegisterEvent(key)));
    modBus.post(new EntityAttributeCreationEvent());
    dispatch(modBus, new FMLCommonSetupEvent());
    modBus.post(keyMappings = new RegisterKeyMappingsEvent());
    modBus.post(itemColors = new RegisterColorHandlersEvent.Item());
    dispatch(modBus, new FMLClientSetupEvent());
  }

  private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
    bus.post(event);
    event.work.forEach(Runnable::run);
  }

  private static void loadLang() {
    for (Path file : ClassScanner.findResources("assets/*/lang/en_us.json")) {
      try (Reader reader = Files.newBufferedReader(file)) {
        Map<String, String> entries = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        Language.EN_US.putAll(entries);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Reads config/<modid>-<type>.toml when present: [section] headers and key = value lines. */
  @SuppressWarnings("unchecked")
  private static void loadConfig(ModConfig config) {
    Path file = configDir.resolve(config.getFileName());
    if (!Files.exists(file)) return;
    try {
      String section = "";
      for (String line : Files.readAllLines(file)) {
        line = line.trim();
        if (line.startsWith("[")) section = line.substring(1, line.indexOf(']')).trim() + ".";
        else if (line.contains("=") && !line.startsWith("#")) {
          String key = line.substring(0, line.indexOf('=')).trim(), value = line.substring(line.indexOf('=') + 1).trim();
          ForgeConfigSpec.ConfigValue<Object> v = (ForgeConfigSpec.ConfigValue<Object>) config.spec().values.get(section + key);
          // Values reach the spec as strings with surrounding quotes cut, without the typed TOML
          // parsing Forge uses.
          if (v != null) v.set(value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A server with the overworld and one level per data/*&#47;dimension/*.json on the class path. */
  public static MinecraftServer newServer() {
    boot();
    MinecraftServer server = new MinecraftServer(0L);
    for (Path file : ClassScanner.findResources("data/*/dimension/*.json")) {
      String name = file.getFileName().toString().replace(".json", "");
      String namespace = file.getParent().getParent().getFileName().toString();
      server.m_214005_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(namespace, name)));
    }
    return server;
  }

  /** A player joining the server in the overworld; the first one is also the integrated client's player. */
  public static ServerPlayer newPlayer(MinecraftServer server, String name) {
    ServerLevel level = server.m_129783_();
    ServerPlayer player = new ServerPlayer(server, level, name);
    level.m_7967_(player);
    server.m_6846_().m_11314_().add(player);
    if (server.m_6846_().m_11314_().size() == 1) SimpleChannel.clientPlayer = player;
    return player;
  }
}
