/*
 * Creates a deferred register of mob effects under "chickensadditions" with one entry,
 * "ender_sickness". Its supplier builds an EnderSicknessEffect in the HARMFUL category, and the
 * entry only exists once MOB_EFFECTS is registered on an event bus.
 */
package com.seltarix.chickensadditions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "chickensadditions");

    public static final RegistryObject<MobEffect> ENDER_SICKNESS = MOB_EFFECTS.register("ender_sickness",
            () -> new EnderSicknessEffect(MobEffectCategory.HARMFUL, 0x800080)); // Purple color
}
