// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;

public class LivingDropsEvent extends LivingEvent {
  private final DamageSource source;
  private final Collection<ItemEntity> drops;
  private final int lootingLevel;
  /**
   * The recentlyHit flag is dropped; Forge keeps it.
   */
  public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops, int lootingLevel, boolean recentlyHit) {
    super(entity); this.source = source; this.drops = drops; this.lootingLevel = lootingLevel;
  }
  public DamageSource getSource() { return source; }
  public Collection<ItemEntity> getDrops() { return drops; }
  public int getLootingLevel() { return lootingLevel; }
}
