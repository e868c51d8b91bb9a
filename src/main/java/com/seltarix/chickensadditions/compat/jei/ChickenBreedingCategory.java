/*
 * Defines a JEI recipe category that shows one ChickenBreedingManager.BreedingRecipe per page. The
 * two parent variant eggs are inputs, the child's egg and drop item are outputs, and the
 * higher-tier parent's breeding item is a catalyst. setRecipe places the item slots, and draw adds
 * text: a plus sign, the chance as a percent, an arrow, and the child's name and tier. RECIPE_TYPE
 * ties this category to the recipes that ChickensAdditionsJeiPlugin registers.
 */
package com.seltarix.chickensadditions.compat.jei;

import com.seltarix.chickensadditions.items.ModItems;
import com.seltarix.chickensadditions.items.VariantEggItem;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenBreedingManager;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ChickenBreedingCategory implements IRecipeCategory<ChickenBreedingManager.BreedingRecipe> {

    // Using the RecipeType.create pattern
    public static final RecipeType<ChickenBreedingManager.BreedingRecipe> RECIPE_TYPE =
            RecipeType.create("chickensadditions", "chicken_breeding", ChickenBreedingManager.BreedingRecipe.class);

    /**
     * A blank 160 by 50 drawable; all slot positions and text coordinates below must fit inside
     * it.
     */
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable slotDrawable;

    public ChickenBreedingCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(160, 50);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Items.f_42521_));
        this.slotDrawable = guiHelper.getSlotDrawable(); // Grab the clean vanilla slot UI
    }

    @Override public RecipeType<ChickenBreedingManager.BreedingRecipe> getRecipeType() { return RECIPE_TYPE; }
    /**
     * The title is a literal, not a translation key, so it shows this same text in every language.
     */
    @Override public Component getTitle() { return Component.m_237113_("Chicken Cross-Breeding"); }
    @Override public IDrawable getBackground() { return this.background; }
    @Override public IDrawable getIcon() { return this.icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ChickenBreedingManager.BreedingRecipe recipe, IFocusGroup focuses) {
        // Three egg stacks of count 1 are built, one per variant in the recipe. The plugin keys
        // eggs by variant id, so each slot stands for that variant only.
        ItemStack parentAEgg = VariantEggItem.createForVariant(ModItems.VARIANT_EGG.get(), recipe.parentA(), 1);
        ItemStack parentBEgg = VariantEggItem.createForVariant(ModItems.VARIANT_EGG.get(), recipe.parentB(), 1);
        ItemStack childEgg = VariantEggItem.createForVariant(ModItems.VARIANT_EGG.get(), recipe.child(), 1);
        // The child's drop item is shown as a plain single stack with no variant data.
        ItemStack childDrop = new ItemStack(recipe.child().getDropItem());

        // --- INPUT SLOTS ---
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 18)
                .setBackground(this.slotDrawable, -1, -1)
                .addItemStack(parentAEgg);

        // The -1, -1 background offset puts JEI's 18 pixel slot frame one pixel up and left of the
        // 16 pixel item.
        builder.addSlot(RecipeIngredientRole.INPUT, 48, 18)
                .setBackground(this.slotDrawable, -1, -1)
                .addItemStack(parentBEgg);

        // --- OUTPUT SLOTS ---
        builder.addSlot(RecipeIngredientRole.OUTPUT, 110, 18)
                .setBackground(this.slotDrawable, -1, -1)
                .addItemStack(childEgg);

        // This slot sits 22 pixels right of the child egg at x 110, so the two outputs appear side
        // by side after the arrow.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 132, 18)
                .setBackground(this.slotDrawable, -1, -1)
                .addItemStack(childDrop);

        // --- CATALYST SLOT (Food of the higher-tier parent) ---
        int maxParentTier = Math.max(recipe.parentA().getTier(), recipe.parentB().getTier());
        // On a tier tie, maxParentTier equals parentA's tier, so parentA's breeding item wins. For
        // example, tiers 2 and 3 pick parentB, while tiers 3 and 3 pick parentA.
        ItemStack requiredFood = new ItemStack(maxParentTier == recipe.parentA().getTier() ? recipe.parentA().getBreedingItem() : recipe.parentB().getBreedingItem());

        // The catalyst slot sits at the top, at x 80 and y 2, above the arrow text drawn at y 23.
        builder.addSlot(RecipeIngredientRole.CATALYST, 80, 2)
                .setBackground(this.slotDrawable, -1, -1)
                .addItemStack(requiredFood);
    }

    @Override
    public void draw(ChickenBreedingManager.BreedingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;

        // Draw "+" between the parents
        guiGraphics.m_280056_(font, "+", 35, 22, 0x404040, false);

        // Draw Chance Above the Arrow
        int chancePercent = Math.round(recipe.chance() * 100f);
        // chance() is treated as a fraction of 1. For example, 0.25 becomes 25 and displays as
        // "25%", while 0.125 becomes 12.5, which Math.round turns into 13.
        String chanceText = chancePercent + "%";
        // If chanceWidth is 24, the text starts at 88 - 12 = 76. Integer division rounds half of
        // an odd width down.
        int chanceWidth = font.m_92895_(chanceText);

        // Dark green chance text, centered over the arrow
        guiGraphics.m_280056_(font, chanceText, 88 - (chanceWidth / 2), 12, 0x2E7D32, false);

        // Draw Arrow
        guiGraphics.m_280056_(font, "--->", 77, 23, 0x404040, false);

        // Tier Label of child
        String bottomLabel = recipe.child().getDisplayName() + " (Tier " + recipe.child().getTier() + ")";
        // getDisplayName() is concatenated straight into the String and drawn at x 12, y 40, near
        // the bottom of the 50 pixel background.
        guiGraphics.m_280056_(font, bottomLabel, 12, 40, 0x555555, false);
    }
}
