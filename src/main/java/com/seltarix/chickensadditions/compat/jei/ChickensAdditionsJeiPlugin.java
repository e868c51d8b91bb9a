/*
 * Connects the mod to JEI, which finds this class by its annotation and calls its registration
 * hooks. The plugin makes feed and egg stacks distinct per chicken variant and adds the breeding
 * category. It fills that category with the recipes from ChickenBreedingManager.getAllRecipes and
 * lists four vanilla items as catalysts. The category and its recipes meet through
 * ChickenBreedingCategory.RECIPE_TYPE, which the recipe and catalyst hooks share.
 */
package com.seltarix.chickensadditions.compat.jei;

import com.seltarix.chickensadditions.items.ModItems;
import com.seltarix.chickensadditions.items.SpecializedFeedItem;
import com.seltarix.chickensadditions.items.VariantEggItem;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenBreedingManager;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@JeiPlugin
public class ChickensAdditionsJeiPlugin implements IModPlugin {

    /**
     * JEI identifies this plugin by this id, so it must not clash with another plugin's id.
     */
    private static final ResourceLocation PLUGIN_UID = new ResourceLocation("chickensadditions", "jei_plugin");

    @Override public ResourceLocation getPluginUid() { return PLUGIN_UID; }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Use the variant id as the subtype key so each variant shows up separately in JEI
        registration.registerSubtypeInterpreter(ModItems.SPECIALIZED_FEED.get(), (stack, context) ->
                SpecializedFeedItem.getTargetVariant(stack).getId());

        // Without this interpreter, JEI would treat all eggs as one ingredient whatever their
        // variant, and the egg slots of different breeding recipes could not be told apart.
        registration.registerSubtypeInterpreter(ModItems.VARIANT_EGG.get(), (stack, context) ->
                VariantEggItem.getVariant(stack).getId());
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The gui helper must come from JEI, since the category builds its background, icon and
        // slot drawables from it in its constructor.
        registration.addRecipeCategories(new ChickenBreedingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The recipes are added under the same RECIPE_TYPE that the category returns, so JEI lists
        // them on that category's pages.
        registration.addRecipes(ChickenBreedingCategory.RECIPE_TYPE, ChickenBreedingManager.getAllRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Vanilla items shown as catalysts for the breeding category
        registration.addRecipeCatalyst(new ItemStack(Items.f_42404_), ChickenBreedingCategory.RECIPE_TYPE);
        // Each call links one more item to the breeding category, so all four appear as its
        // catalysts.
        registration.addRecipeCatalyst(new ItemStack(Items.f_42677_), ChickenBreedingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(Items.f_42436_), ChickenBreedingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(Items.f_42729_), ChickenBreedingCategory.RECIPE_TYPE);
    }
}
