/*
 * Creates a deferred entity-type register under the id "chickensadditions" and adds one entry,
 * "chicken", built from AdditionsChicken::new in MobCategory.CREATURE. register must be given an
 * event bus before registration takes place; otherwise the entry is never created and
 * ADDITIONS_CHICKEN cannot be resolved.
 */
package com.seltarix.chickensadditions.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "chickensadditions");


    /**
     * The builder lambda is stored, not run here, so ADDITIONS_CHICKEN.get() works only after the
     * deferred register has fired.
     */
    public static final RegistryObject<EntityType<AdditionsChicken>> ADDITIONS_CHICKEN =
            ENTITIES.register("chicken", () ->
                    EntityType.Builder.m_20704_(AdditionsChicken::new, MobCategory.CREATURE)
                            .m_20699_(0.4f, 0.7f)
                            .m_20702_(10)
                            .m_20712_("chickensadditions:chicken"));

    public static void register(IEventBus eventBus){
        ENTITIES.register(eventBus);
    }
}
