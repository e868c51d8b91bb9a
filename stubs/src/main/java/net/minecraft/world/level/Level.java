// Stand-in for Minecraft's Level: block states in a map (air by default), block entities, entities in a list,
// game time, a seeded random, recorded sounds, a ray march for clip, and a tick that runs tickers and entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level implements BlockGetter {
  public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
  public final boolean f_46443_;
  public final RandomSource f_46441_;
  private final ResourceKey<Level> dimension;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  private long gameTime;
  public final List<SoundEvent> sounds = new ArrayList<>();
  public final List<Byte> entityEvents = new ArrayList<>();

  protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
    this.dimension = dimension;
    f_46443_ = clientSide;
    f_46441_ = RandomSource.m_216335_(seed);
  }

  public abstract MinecraftServer m_7654_();
  public ResourceKey<Level> m_46472_() { return dimension; }
  public boolean m_5776_() { return f_46443_; }
  public RandomSource m_213780_() { return f_46441_; }
  public long m_46467_() { return gameTime; }
  public boolean m_46749_(BlockPos pos) { return pos.m_123342_() >= -64 && pos.m_123342_() < 320; }

  @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
  @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
  public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
  public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

  /**
   * The flags are ignored, the new state's onPlace never runs and neighbours get no update, unlike
   * Minecraft's setBlock.
   */
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    pos = pos.m_7949_();
    BlockState old = m_8055_(pos);
    if (old.equals(state)) return false;
    if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
    old.m_60734_().m_6810_(old, this, pos, state, false);
    if (state.m_60734_() instanceof EntityBlock entityBlock && m_7702_(pos) == null) {
      BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
      if (blockEntity != null) {
        blockEntity.m_142339_(this);
        blockEntities.put(pos, blockEntity);
        blockEntity.onLoad();
      }
    }
    return true;
  }

  public void m_46747_(BlockPos pos) {
    BlockEntity removed = blockEntities.remove(pos);
    if (removed != null) removed.m_7651_();
  }

  /**
   * Unlike Minecraft, no break event is sent and the block always turns to air, leaving no fluid
   * behind.
   */
  public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
    BlockState state = m_8055_(pos);
    if (state.m_60795_()) return false;
    if (drop) Block.m_49881_(state, this, pos, m_7702_(pos), breaker, ItemStack.f_41583_);
    return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
  }

  /**
   * The entity is always accepted, even one already present, unlike Minecraft's server level,
   * which refuses a duplicate.
   */
  public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
  public void removeEntity(Entity entity) { entities.remove(entity); }

  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
    List<T> found = new ArrayList<>();
    for (Entity e : entities) {
      if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
    }
    return found;
  }
  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

  public List<Player> m_6907_() { return m_6443_(Player.class, new AABB(-3e7, -1e4, -3e7, 3e7, 1e4, 3e7), p -> true); }
  /**
   * Spectators are never skipped here, unlike Minecraft, which leaves them out in both cases.
   */
  public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
    return m_6907_().stream()
        .filter(p -> distance < 0 || p.m_20275_(x, y, z) < distance * distance)
        .filter(p -> !creativePlayers || !p.m_7500_())
        .min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
  }

  public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
  public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
  public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
  public void m_7605_(Entity entity, byte event) { entityEvents.add(event); }

  /** Marches the ray through the block grid and reports the first block with a collision shape and the face it entered. */
  public BlockHitResult m_45547_(ClipContext context) {
    // Unlike Minecraft's clip, the starting block is never tested, any block whose shape is not
    // empty counts as a whole-cube hit, and the block and fluid modes are ignored.
    Vec3 from = context.from, d = context.to.m_82546_(from);
    double[] start = {from.f_82479_, from.f_82480_, from.f_82481_}, dir = {d.f_82479_, d.f_82480_, d.f_82481_};
    int[] cell = new int[3], step = new int[3];
    double[] tMax = new double[3], tDelta = new double[3];
    Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
    for (int a = 0; a < 3; a++) {
      cell[a] = (int) Math.floor(start[a]);
      step[a] = dir[a] > 0 ? 1 : dir[a] < 0 ? -1 : 0;
      tDelta[a] = step[a] == 0 ? Double.MAX_VALUE : Math.abs(1 / dir[a]);
      tMax[a] = step[a] == 0 ? Double.MAX_VALUE : (step[a] > 0 ? cell[a] + 1 - start[a] : start[a] - cell[a]) * tDelta[a];
    }
    while (true) {
      int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
      double t = tMax[a];
      // A miss always reports UP, where Minecraft gives the face nearest the reverse ray.
      if (t > 1) return BlockHitResult.m_82426_(context.to, Direction.UP, BlockPos.m_274561_(context.to.f_82479_, context.to.f_82480_, context.to.f_82481_));
      cell[a] += step[a];
      tMax[a] += tDelta[a];
      BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
      if (!m_8055_(pos).m_60812_(this, pos).m_83281_()) {
        return new BlockHitResult(from.m_82549_(d.m_82490_(t)), faces[a][step[a] > 0 ? 0 : 1].m_122424_(), pos, false);
      }
    }
  }

  /** One game tick: time, block-entity tickers from each block's getTicker, then every entity. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void tick() {
    gameTime++;
    for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
      BlockPos pos = blockEntity.m_58899_();
      BlockState state = m_8055_(pos);
      if (blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock entityBlock) {
        BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
        if (ticker != null) ticker.m_155252_(this, pos, state, blockEntity);
      }
    }
    for (Entity entity : new ArrayList<>(entities)) if (!entity.m_213877_()) entity.m_8119_();
  }
}
