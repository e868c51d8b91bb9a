// Stand-in for Minecraft's DefaultAttributes: vanilla suppliers plus those EntityAttributeCreationEvent puts.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;

public class DefaultAttributes {
  public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
      EntityType.f_20555_, Chicken.m_28263_().m_22265_(),
      EntityType.f_20510_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22265_(),
      EntityType.f_20566_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 40.0D).m_22265_(),
      EntityType.f_20532_, Mob.m_21552_().m_22265_()));
  public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
}
