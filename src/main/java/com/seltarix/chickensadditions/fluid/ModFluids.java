/*
 * Registers the endermilk source and flowing fluids through a deferred register. Both fluids and
 * the shared properties refer to each other, and the properties also name the bucket item that
 * holds the source fluid.
 */
package com.seltarix.chickensadditions.fluid;

import com.seltarix.chickensadditions.items.ModItems;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "chickensadditions");

    /**
     * The supplier runs only when the registry builds the fluid, after static initialisation has
     * finished, so ENDERMILK_PROPERTIES is set by then even though it is declared further down.
     */
    public static final RegistryObject<FlowingFluid> SOURCE_ENDERMILK = FLUIDS.register("endermilk",
            () -> new ForgeFlowingFluid.Source(ModFluids.ENDERMILK_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_ENDERMILK = FLUIDS.register("flowing_endermilk",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.ENDERMILK_PROPERTIES));

    /**
     * Both RegistryObject fields are assigned above before this line runs, so the properties hold
     * the two fluid objects rather than null.
     */
    public static final ForgeFlowingFluid.Properties ENDERMILK_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluidTypes.ENDERMILK_FLUID_TYPE, SOURCE_ENDERMILK, FLOWING_ENDERMILK)
            .bucket(ModItems.BUCKET_OF_ENDERMILK);
}
