/*
 * Deferred register for the mod's fluid types, holding one endermilk type with default properties.
 * register must receive the mod bus, as the mod constructor does, before ENDERMILK_FLUID_TYPE can
 * be resolved with get().
 */
package com.seltarix.chickensadditions.fluid;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluidTypes {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "chickensadditions");

    public static final RegistryObject<FluidType> ENDERMILK_FLUID_TYPE = FLUID_TYPES.register("endermilk",
            () -> new FluidType(FluidType.Properties.create()));

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }
}
