// Stand-in for Minecraft's ItemStack: item, count, NBT tag (damage and enchantments stored in it as vanilla does).
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
  private final Item item;
  private int count;
  private CompoundTag tag;

  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

  public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public boolean m_150930_(Item other) { return m_41720_() == other; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41764_(int value) { count = value; }
  public void m_41769_(int amount) { count += amount; }
  public void m_41774_(int amount) { count -= amount; }
  public int m_41741_() { return m_41720_().m_41459_(); }
  public ItemStack m_41777_() {
    if (m_41619_()) return f_41583_;
    ItemStack copy = new ItemStack(item, count);
    if (tag != null) copy.tag = tag.m_6426_();
    return copy;
  }
  public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

  public CompoundTag m_41783_() { return tag; }
  public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }

  public int m_41776_() { return m_41720_().m_41462_(); }
  public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
  public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
  /**
   * Unlike Minecraft, an Unbreakable tag is not checked, so such a stack still counts as
   * damageable.
   */
  public boolean m_41763_() { return m_41776_() > 0; }
  public <T extends LivingEntity> void m_41622_(int amount, T entity, java.util.function.Consumer<T> onBroken) {
    if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_()) return;
    // Unbreaking never cancels damage here and no break statistic is awarded, unlike Minecraft.
    int damage = m_41773_() + amount;
    m_41721_(damage);
    if (damage >= m_41776_()) {
      onBroken.accept(entity);
      m_41774_(1);
      m_41721_(0);
    }
  }

  public int getEnchantmentLevel(Enchantment enchantment) {
    String id = BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment).toString();
    for (Tag t : tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10)) {
      CompoundTag e = (CompoundTag) t;
      if (e.m_128461_("id").equals(id)) return e.m_128451_("lvl");
    }
    return 0;
  }
  public void m_41663_(Enchantment enchantment, int level) {
    ListTag list = m_41784_().m_128437_("Enchantments", 10);
    CompoundTag e = new CompoundTag();
    e.m_128359_("id", BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment).toString());
    e.m_128376_("lvl", (short) level);
    list.add(e);
    tag.m_128365_("Enchantments", list);
  }

  /**
   * Unlike Minecraft, a custom name in the stack's tag is never shown; the item's own name always
   * is.
   */
  public Component m_41786_() { return m_41720_().m_7626_(this); }
  public int m_41779_() { return m_41720_().m_8105_(this); }
  public boolean m_41735_(BlockState state) { return m_41720_().isCorrectToolForDrops(this, state); }
  public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); }
  public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }
  public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }
  public void m_41674_(Level level, LivingEntity entity, int timeLeft) { m_41720_().m_5551_(this, level, entity, timeLeft); }
  public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) { m_41720_().m_6813_(this, level, state, pos, player); }

  public CompoundTag m_41739_(CompoundTag out) {
    out.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
    out.m_128344_("Count", (byte) m_41613_());
    if (tag != null) out.m_128365_("tag", tag.m_6426_());
    return out;
  }
  /**
   * Minecraft logs and returns the empty stack when reading fails, but here any exception reaches
   * the caller.
   */
  public static ItemStack m_41712_(CompoundTag in) {
    ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(in.m_128461_("id"))), in.m_128445_("Count"));
    if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
    return stack.m_41619_() ? f_41583_ : stack;
  }

  @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
