/*
 * Holds the mod's deferred registry of menu types and adds the hen box menu to it. register must
 * be called with the mod event bus so the entries are created when the registry fires.
 */
package com.seltarix.chickensadditions.client;

import com.seltarix.chickensadditions.client.gui.HenBoxMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "chickensadditions");

    /**
     * IForgeMenuType.create builds a menu type whose factory also receives the extra data buffer
     * sent on opening, so HenBoxMenu::new must match that constructor shape.
     */
    public static final RegistryObject<MenuType<HenBoxMenu>> HEN_BOX_MENU =
            MENUS.register("hen_box_menu", () -> IForgeMenuType.create(HenBoxMenu::new));

    public static void register(IEventBus eventBus) {
        // Until the registry fires on this bus, HEN_BOX_MENU holds no value.
        MENUS.register(eventBus);
    }
}
