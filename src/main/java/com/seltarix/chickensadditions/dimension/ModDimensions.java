/*
 * Holds two registry keys in the "chickensadditions" namespace, one for a Level and one for a
 * DimensionType. Making a key registers nothing; it only names the entries that lookups by these
 * keys will expect.
 */
package com.seltarix.chickensadditions.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ModDimensions {

    public static final ResourceKey<Level> MINING_DIM_LEVEL_KEY = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation("chickensadditions", "mining_dimension")
    );

    public static final ResourceKey<DimensionType> MINING_DIM_TYPE_KEY = ResourceKey.m_135785_(
            Registries.f_256787_,
            new ResourceLocation("chickensadditions", "mining_dimension_type")
    );

}
