/*
 * Defines two ForgeTier values for the mod's tools, WOOD_CLUB for the wooden club and COPPER for
 * the copper tools and hammers. Each tier has its own numbers, block tag and single-item repair
 * ingredient.
 */
package com.seltarix.chickensadditions.items;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModToolTiers {
    public static final Tier WOOD_CLUB = new ForgeTier(0, 64, 2F,
            8.0F, 15, BlockTags.f_144286_, () -> Ingredient.m_43929_(Items.f_41837_));
    public static final Tier COPPER = new ForgeTier(2, 500, 2f,
            2f, 45, BlockTags.f_144285_, () -> Ingredient.m_43929_(Items.f_151052_));
}
