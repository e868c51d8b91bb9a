// Stand-in for Minecraft's Player: inventory and hands, abilities, stats, menus, interaction, attack, and the tick events.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);
  private final Abilities abilities = new Abilities();
  public final Map<Stat<?>, Integer> stats = new HashMap<>();
  public AbstractContainerMenu f_36096_;
  private int containerCounter;

  protected Player(Level level) { super(EntityType.f_20532_, level); }

  public Inventory m_150109_() { return inventory; }
  public Abilities m_150110_() { return abilities; }
  public boolean m_7500_() { return abilities.f_35937_; }
  public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
  /**
   * Fixed values here; Forge reads the block reach attribute.
   */
  public double getBlockReach() { return m_7500_() ? 5.0D : 4.5D; }

  @Override public ItemStack m_6844_(EquipmentSlot slot) {
    return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : slot == EquipmentSlot.OFFHAND ? inventory.offhand : super.m_6844_(slot);
  }
  @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
    if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
    else if (slot == EquipmentSlot.OFFHAND) inventory.offhand = stack;
    else super.m_8061_(slot, stack);
  }

  public OptionalInt m_5893_(MenuProvider provider) {
    if (provider == null) return OptionalInt.empty();
    AbstractContainerMenu menu = provider.m_7208_(++containerCounter, inventory, this);
    if (menu == null) return OptionalInt.empty();
    f_36096_ = menu;
    return OptionalInt.of(containerCounter);
  }
  /**
   * Sets the menu to null; Minecraft falls back to the player's own inventory menu.
   */
  public void m_6915_() { f_36096_ = null; }

  /** Right-click on an entity: EntityInteract first, then the entity's own interaction. */
  public InteractionResult m_36157_(Entity target, InteractionHand hand) {
    PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
    if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
    return target.m_6096_(this, hand);
  }

  /** Left-click attack with the main hand: 1 plus the weapon's attack damage. */
  public void m_5706_(Entity target) {
    // Minecraft uses the attack damage attribute, crits, enchantments and cooldown; this only adds
    // 1 to a tiered item's damage.
    float damage = 1.0F + (m_21205_().m_41720_() instanceof TieredItem tiered ? tiered.getAttackDamage() : 0);
    target.m_6469_(m_269291_().m_269075_(this), damage);
  }

  @Override public void m_8119_() {
    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
    super.m_8119_();
    if (!m_9236_().f_46443_ && f_36096_ != null && !f_36096_.m_6875_(this)) m_6915_();
    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
  }
}
