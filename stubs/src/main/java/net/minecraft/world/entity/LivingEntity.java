// Stand-in for Minecraft's LivingEntity: health from the type's attributes, effects that tick, hands, item use,
// hurt (posting LivingAttackEvent and LivingHurtEvent), death drops (posting LivingDropsEvent), falls, and the tick event.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
  private final AttributeSupplier attributes;
  private float health;
  private boolean dead;
  private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  public InteractionHand f_20912_;
  protected ItemStack f_20935_ = ItemStack.f_41583_;
  protected int f_20936_;
  private InteractionHand usingHand = InteractionHand.MAIN_HAND;
  public int f_204807_;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = DefaultAttributes.m_22297_(type);
    if (attributes == null) throw new IllegalStateException("Entity type " + BuiltInRegistries.ENTITY_TYPE.m_7981_(type) + " has no attributes");
    health = m_21233_();
  }

  public float m_21233_() { return (float) attributes.getValue(Attributes.f_22276_); }
  public float m_21223_() { return health; }
  public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
  @Override public boolean m_6084_() { return !m_213877_() && health > 0; }
  public boolean m_6162_() { return false; }
  public boolean m_6147_() { return false; }
  public net.minecraft.util.RandomSource m_217043_() { return f_19796_; }

  public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
  public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
  public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
  public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
  public void m_21011_(InteractionHand hand, boolean updateSelf) { f_20912_ = hand; }
  public void m_21190_(InteractionHand hand) { m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48)); }
  /**
   * Always sends byte 47, where Minecraft sends the byte for the slot, from 47 to 52.
   */
  public void m_21166_(EquipmentSlot slot) { m_9236_().m_7605_(this, (byte) 47); }

  /**
   * Replaces any current instance and posts no event, where Minecraft merges it with the existing
   * effect and Forge posts MobEffectEvent events.
   */
  public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
  public boolean m_21219_() { boolean any = !effects.isEmpty(); effects.clear(); return any; }
  public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

  public void m_204079_(int ticks) { f_204807_ = ticks; }

  /**
   * Checks one block instead of the whole box, ignores liquids and particles, and stops at y -64
   * instead of the level's minimum height.
   */
  public boolean m_20984_(double tx, double ty, double tz, boolean particles) {
    BlockPos pos = BlockPos.m_274561_(tx, ty, tz);
    while (pos.m_123342_() > -64 && m_9236_().m_8055_(pos.m_7495_()).m_60812_(m_9236_(), pos.m_7495_()).m_83281_()) pos = pos.m_7495_();
    if (pos.m_123342_() <= -64 || !m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83281_()) return false;
    m_6021_(tx, pos.m_123342_(), tz);
    return true;
  }

  public InteractionHand m_7655_() { return usingHand; }
  public boolean m_6117_() { return !f_20935_.m_41619_(); }
  /**
   * Posts no LivingEntityUseItemEvent.Start, which Forge uses to change or cancel the use.
   */
  public void m_6672_(InteractionHand hand) {
    ItemStack stack = m_21120_(hand);
    if (stack.m_41619_() || m_6117_()) return;
    f_20935_ = stack;
    f_20936_ = stack.m_41779_();
    usingHand = hand;
  }
  public void m_21253_() {
    if (!f_20935_.m_41619_() && !MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, f_20935_, f_20936_))) {
      f_20935_.m_41674_(m_9236_(), this, f_20936_);
    }
    m_5810_();
  }
  public void m_5810_() { f_20935_ = ItemStack.f_41583_; f_20936_ = 0; }
  protected void m_8095_() {
    ItemStack result = f_20935_.m_41671_(m_9236_(), this);
    if (result != f_20935_) m_21008_(usingHand, result);
    m_5810_();
  }

  @Override public boolean m_6469_(DamageSource source, float amount) {
    if (m_9236_().f_46443_ || dead || m_213877_()) return false;
    if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
    LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
    if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
    // Applies no armor, absorption, hurt cooldown or LivingDamageEvent, unlike Minecraft with
    // Forge.
    m_21153_(health - hurt.getAmount());
    if (health <= 0) m_6667_(source);
    return true;
  }

  /**
   * Posts no LivingDeathEvent and removes the entity at once, where Minecraft keeps the dying body
   * for 20 ticks.
   */
  public void m_6667_(DamageSource source) {
    if (dead) return;
    dead = true;
    if (m_9236_() instanceof ServerLevel level) {
      // Read straight from the killer's main hand, where Forge's hook also posts
      // LootingLevelEvent.
      int looting = source.m_7639_() instanceof LivingEntity killer ? killer.m_21205_().getEnchantmentLevel(Enchantments.f_44982_) : 0;
      List<ItemEntity> drops = new ArrayList<>();
      for (ItemStack stack : deathLoot(looting)) drops.add(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack));
      if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, true))) drops.forEach(level::m_7967_);
    }
    m_146870_();
  }

  /** The loot table of this kind of entity (the stand-in's: nothing, unless a type says otherwise). */
  protected List<ItemStack> deathLoot(int looting) { return List.of(); }

  public boolean m_142535_(float distance, float multiplier, DamageSource source) {
    LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
    if (MinecraftForge.EVENT_BUS.post(event)) return false;
    int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
    f_19789_ = 0;
    return damage > 0 && m_6469_(source, damage);
  }

  @Override public void m_8119_() {
    if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
    super.m_8119_();
    if (m_213877_()) return;
    for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
      if (!effect.tick(this)) effects.remove(effect.m_19544_());
    }
    if (m_6117_() && --f_20936_ <= 0) m_8095_();
    if (f_204807_ > 0) f_204807_--;
    m_8107_();
  }

  public void m_8107_() { if (!m_9236_().f_46443_) m_6140_(); }
  protected void m_6140_() {}

  @Override protected void m_8097_() {}
  @Override public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
  @Override public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) health = tag.m_128457_("Health"); }

}
