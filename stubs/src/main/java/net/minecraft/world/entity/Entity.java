// Stand-in for Minecraft's Entity: type, level, position, rotations, movement, UUID, synched and persistent data,
// portal cooldown, fall distance, flags the host sets (on ground, in water), saving and dimension change.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.util.*;

public abstract class Entity {
  private final EntityType<?> type;
  private Level level;
  protected final RandomSource f_19796_ = RandomSource.m_216327_();
  protected final SynchedEntityData f_19804_;
  public float f_19789_;
  private double x, y, z;
  private float yRot, xRot;
  private Vec3 deltaMovement = Vec3.f_82478_;
  private UUID uuid = UUID.randomUUID();
  private boolean onGround, inWater, removed;
  private int portalCooldown;
  private CompoundTag persistentData;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    f_19804_ = new SynchedEntityData(this);
    m_8097_();
  }

  protected abstract void m_8097_();
  protected abstract void m_7378_(CompoundTag tag);
  protected abstract void m_7380_(CompoundTag tag);

  public EntityType<?> m_6095_() { return type; }
  public Level m_9236_() { return level; }
  public MinecraftServer m_20194_() { return level.m_7654_(); }
  public UUID m_20148_() { return uuid; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public double m_20227_(double scale) { return y + type.m_20679_() * scale; }
  public Vec3 m_20182_() { return new Vec3(x, y, z); }
  public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
  public AABB m_20191_() { double w = type.m_20678_() / 2; return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w); }
  public double m_20275_(double px, double py, double pz) { double dx = x - px, dy = y - py, dz = z - pz; return dx * dx + dy * dy + dz * dz; }
  public float m_146908_() { return yRot; }
  public float m_146909_() { return xRot; }
  public void m_6034_(double px, double py, double pz) { x = px; y = py; z = pz; }
  public void m_7678_(double px, double py, double pz, float yaw, float pitch) { m_6034_(px, py, pz); yRot = yaw; xRot = pitch; }
  public void m_6021_(double px, double py, double pz) { m_6034_(px, py, pz); }
  public Direction m_6350_() { return Direction.m_122364_(yRot); }
  public Vec3 m_146892_() { return new Vec3(x, y + type.m_20679_() * 0.85, z); }
  public Vec3 m_20154_() {
    double f = xRot * Math.PI / 180, g = -yRot * Math.PI / 180;
    return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
  }
  public Vec3 m_20184_() { return deltaMovement; }
  public void m_20256_(Vec3 motion) { deltaMovement = motion; }
  public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.m_82520_(dx, dy, dz); }
  /**
   * Only shifts the position, with no block collision and no onGround update, unlike Minecraft's
   * move.
   */
  public void m_6478_(MoverType type, Vec3 delta) { m_6034_(x + delta.f_82479_, y + delta.f_82480_, z + delta.f_82481_); }
  public boolean m_20096_() { return onGround; }
  public void m_6853_(boolean value) { onGround = value; }
  public boolean m_20069_() { return inWater; }
  public void setInWater(boolean value) { inWater = value; }

  public boolean m_213877_() { return removed; }
  public boolean m_6084_() { return !removed; }
  public void m_146870_() { removed = true; level.removeEntity(this); }
  /**
   * Always false here, and the two methods below do nothing, where Minecraft tracks riding.
   */
  public boolean m_20159_() { return false; }
  public boolean m_20160_() { return false; }
  public void m_8127_() {}
  public void m_20153_() {}

  public boolean m_20092_() { return portalCooldown > 0; }
  public void m_20091_() { portalCooldown = 300; }
  public boolean m_6072_() { return true; }

  /** Forge: moves the entity to another level through the teleporter. */
  public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
    // Moves this same instance and posts no EntityTravelToDimensionEvent, where Minecraft creates
    // a copy in the destination and removes the original.
    if (!(level instanceof ServerLevel current) || removed) return null;
    return teleporter.placeEntity(this, current, destination, yRot, spawnPortal -> {
      current.removeEntity(this);
      level = destination;
      destination.m_7967_(this);
      return this;
    });
  }
  protected void setLevel(Level newLevel) { level = newLevel; }

  public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }
  public void m_213846_(Component message) {}
  public DamageSources m_269291_() { return new DamageSources(); }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  protected Component m_5677_() { return Component.m_237115_(type.m_20675_()); }
  public Component m_7755_() { return m_5677_(); }
  /**
   * Passes no sound source and ignores silence, where Minecraft uses getSoundSource and skips
   * silent entities.
   */
  public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, null, volume, pitch); }
  public ItemEntity m_19983_(ItemStack stack) {
    if (stack.m_41619_() || level.f_46443_) return null;
    ItemEntity item = new ItemEntity(level, x, y, z, stack);
    level.m_7967_(item);
    return item;
  }

  public void m_8119_() { m_6075_(); }
  /**
   * Only lowers the portal cooldown and calls entityInside, where Minecraft's baseTick also
   * handles fire, fluids, portals and the void.
   */
  public void m_6075_() {
    if (portalCooldown > 0) portalCooldown--;
    AABB box = m_20191_();
    Level start = level;
    for (int bx = (int) Math.floor(box.f_82288_); bx <= Math.floor(box.f_82291_ - 1e-7); bx++)
      for (int by = (int) Math.floor(box.f_82289_); by <= Math.floor(box.f_82292_ - 1e-7); by++)
        for (int bz = (int) Math.floor(box.f_82290_); bz <= Math.floor(box.f_82293_ - 1e-7); bz++) {
          BlockPos pos = new BlockPos(bx, by, bz);
          BlockState state = level.m_8055_(pos);
          state.m_60734_().m_7892_(state, level, pos, this);
          if (removed || level != start) return;
        }
  }

  /**
   * Always writes and returns true, where Minecraft returns false for discarded entities and
   * passengers.
   */
  public boolean m_20223_(CompoundTag tag) {
    tag.m_128359_("id", BuiltInRegistries.ENTITY_TYPE.m_7981_(type).toString());
    m_20240_(tag);
    return true;
  }
  public CompoundTag m_20240_(CompoundTag tag) {
    ListTag pos = new ListTag();
    pos.add(new ValueTag(x)); pos.add(new ValueTag(y)); pos.add(new ValueTag(z));
    tag.m_128365_("Pos", pos);
    // Writes Yaw and Pitch as separate floats, where Minecraft writes a Rotation list plus Motion,
    // Fire, Air and more.
    tag.m_128350_("Yaw", yRot);
    tag.m_128350_("Pitch", xRot);
    tag.m_128350_("FallDistance", f_19789_);
    tag.m_128405_("PortalCooldown", portalCooldown);
    tag.m_128379_("OnGround", onGround);
    tag.m_128362_("UUID", uuid);
    if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
    m_7380_(tag);
    return tag;
  }
  public void m_20258_(CompoundTag tag) {
    ListTag pos = tag.m_128437_("Pos", 6);
    if (pos.size() == 3) m_6034_(num(pos, 0), num(pos, 1), num(pos, 2));
    yRot = tag.m_128457_("Yaw");
    xRot = tag.m_128457_("Pitch");
    f_19789_ = tag.m_128457_("FallDistance");
    portalCooldown = tag.m_128451_("PortalCooldown");
    onGround = tag.m_128471_("OnGround");
    if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
    if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
    m_7378_(tag);
  }
  private static double num(ListTag list, int i) { return ((Number) ((ValueTag) list.get(i)).value()).doubleValue(); }
}
