// Stand-in for Minecraft's Pig: drops 1-3 porkchops (more with looting) when it dies.
package net.minecraft.world.entity.animal;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Pig extends Animal {
  public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
  @Override public Pig m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.f_20510_.m_20615_(level); }
  /**
   * Never cooked here; burning pigs drop cooked porkchops in Minecraft.
   */
  @Override protected List<ItemStack> deathLoot(int looting) {
    return List.of(new ItemStack(Items.f_42485_, 1 + f_19796_.m_188503_(3) + (looting > 0 ? f_19796_.m_188503_(looting + 1) : 0)));
  }
}
