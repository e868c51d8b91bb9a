/*
 * Registers three enchantments under "chickensadditions" through one deferred register:
 * baconating, dry_riptide and butchering.
 */
package com.seltarix.chickensadditions.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "chickensadditions");

    public static final RegistryObject<Enchantment> BACONATING = ENCHANTMENTS.register("baconating",
            BaconatingEnchantment::new);
    public static final RegistryObject<Enchantment> DRY_RIPTIDE = ENCHANTMENTS.register("dry_riptide",
            DryRipTideEnchantment::new);
    public static final RegistryObject<Enchantment> BUTCHERING = ENCHANTMENTS.register("butchering",
            ButcheringEnchantment::new);

    /**
     * Must be called with the mod event bus during setup; otherwise the RegistryObject.get() calls
     * in the event handlers have nothing to resolve.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
