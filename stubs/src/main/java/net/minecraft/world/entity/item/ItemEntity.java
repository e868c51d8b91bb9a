// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private ItemStack item = ItemStack.f_41583_;
  public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
  public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
    this(EntityType.f_20461_, level);
    m_6034_(x, y, z);
    item = stack;
  }
  public ItemStack m_32055_() { return item; }
  @Override protected void m_8097_() {}
  /**
   * Only the stack is saved; Minecraft also keeps age, health and pickup delay.
   */
  @Override protected void m_7380_(CompoundTag tag) { tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
  @Override protected void m_7378_(CompoundTag tag) { item = ItemStack.m_41712_(tag.m_128469_("Item")); }
}
