/*
 * Holds a static list of breeding recipes, each naming two parent ChickenVariants, a child variant
 * and a chance; the static initializer fills it once. rollOffspringVariant walks the list in
 * registration order, and the first recipe that matches both parents in either order, has every
 * variant enabled and wins its random roll decides the child. If none does, one of the two parents
 * is picked at random. getAllRecipes shows only recipes whose variants are currently enabled.
 */
package com.seltarix.chickensadditions.mob.mobvariant;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;

public class ChickenBreedingManager {

    public record BreedingRecipe(ChickenVariant parentA, ChickenVariant parentB,
                                 ChickenVariant child, float chance) {

        public boolean matches(ChickenVariant first, ChickenVariant second) {
            // Order does not matter: a FLINT/LOG recipe matches FLINT×LOG and LOG×FLINT alike. The
            // == comparison is enough because the values are enum constants.
            return (parentA == first && parentB == second) || (parentA == second && parentB == first);
        }

        public boolean isValid() {
            // Checked on every use, so a recipe that involves a variant with an unloaded required
            // mod id is skipped at that moment, not removed.
            return parentA.isEnabled() && parentB.isEnabled() && child.isEnabled();
        }
    }

    /**
     * A plain mutable list with no synchronization; register can still append after the static
     * block, and duplicate recipes are kept, each getting its own roll.
     */
    private static final List<BreedingRecipe> RECIPES = new ArrayList<>();

    public static void register(ChickenVariant parentA, ChickenVariant parentB, ChickenVariant child, float mutationChance) {
        RECIPES.add(new BreedingRecipe(parentA, parentB, child, mutationChance));
    }

    public static ChickenVariant rollOffspringVariant(ChickenVariant parentA, ChickenVariant parentB,
                                                      RandomSource random) {
        for (BreedingRecipe recipe : RECIPES) {
            if (!recipe.isValid()) continue;
            // Every matching recipe gets its own independent draw, and a failed draw moves on to
            // the next one. Example: DIAMOND+OBSIDIAN has ENDER at 0.12 followed by
            // REFINED_OBSIDIAN at 0.08, so the second is tried only after the first draw fails,
            // and its effective odds are below 0.08.
            if (recipe.matches(parentA, parentB) && random.m_188501_() < recipe.chance()) {
                return recipe.child();
            }
        }
        // With no mutation, the child is always one of the parents: parentA when m_188499_ returns
        // true, otherwise parentB.
        return random.m_188499_() ? parentA : parentB;
    }

    public static List<BreedingRecipe> getAllRecipes() {
        // The filter runs on each call, so the result follows the current mod list; toList returns
        // an unmodifiable list.
        return RECIPES.stream()
                .filter(BreedingRecipe::isValid)
                .toList();
    }

    static {
        // === Tier 1 -> Tier 2 ===
        register(ChickenVariant.FLINT, ChickenVariant.LOG, ChickenVariant.COAL, 0.40f);
        register(ChickenVariant.FLINT, ChickenVariant.CLAY, ChickenVariant.COPPER, 0.40f);
        register(ChickenVariant.SAND, ChickenVariant.COAL, ChickenVariant.GLASS, 0.40f);
        register(ChickenVariant.LOG, ChickenVariant.BONE, ChickenVariant.STRING, 0.40f);

        // === More Tier 2 ===
        register(ChickenVariant.FLINT, ChickenVariant.SAND, ChickenVariant.GUNPOWDER, 0.35f);
        register(ChickenVariant.SAND, ChickenVariant.SOUL_SAND, ChickenVariant.QUARTZ, 0.35f);
        register(ChickenVariant.SAND, ChickenVariant.QUARTZ, ChickenVariant.SILICON, 0.35f);
        register(ChickenVariant.COPPER, ChickenVariant.SAND, ChickenVariant.ZINC, 0.35f);
        register(ChickenVariant.QUARTZ, ChickenVariant.GLASS, ChickenVariant.CERTUS, 0.35f);

        // === Tier 3 ===
        register(ChickenVariant.COAL, ChickenVariant.COPPER, ChickenVariant.IRON, 0.30f);
        register(ChickenVariant.COPPER, ChickenVariant.GUNPOWDER, ChickenVariant.REDSTONE, 0.30f);
        register(ChickenVariant.CLAY, ChickenVariant.QUARTZ, ChickenVariant.LAPIS, 0.30f);
        register(ChickenVariant.QUARTZ, ChickenVariant.REDSTONE, ChickenVariant.GLOWSTONE, 0.30f);
        register(ChickenVariant.CLAY, ChickenVariant.BONE, ChickenVariant.SLIME, 0.30f);
        register(ChickenVariant.IRON, ChickenVariant.QUARTZ, ChickenVariant.OSMIUM, 0.30f);
        register(ChickenVariant.ZINC, ChickenVariant.COPPER, ChickenVariant.BRASS, 0.30f);
        register(ChickenVariant.CERTUS, ChickenVariant.REDSTONE, ChickenVariant.FLUIX, 0.30f);
        register(ChickenVariant.LAPIS, ChickenVariant.QUARTZ, ChickenVariant.SOURCE_GEM, 0.30f);

        // === Tier 4 ===
        register(ChickenVariant.IRON, ChickenVariant.COPPER, ChickenVariant.GOLD, 0.20f);
        register(ChickenVariant.GLOWSTONE, ChickenVariant.GUNPOWDER, ChickenVariant.BLAZE, 0.20f);
        register(ChickenVariant.SOUL_SAND, ChickenVariant.BLAZE, ChickenVariant.GHAST, 0.20f);
        register(ChickenVariant.IRON, ChickenVariant.GLASS, ChickenVariant.OBSIDIAN, 0.25f);
        register(ChickenVariant.GOLD, ChickenVariant.COAL, ChickenVariant.DIAMOND, 0.15f);
        register(ChickenVariant.DIAMOND, ChickenVariant.LAPIS, ChickenVariant.EMERALD, 0.15f);
        register(ChickenVariant.IRON, ChickenVariant.OBSIDIAN, ChickenVariant.COBALT, 0.20f);
        register(ChickenVariant.GLOWSTONE, ChickenVariant.BLAZE, ChickenVariant.URANIUM, 0.20f);

        // === Tier 5 ===
        register(ChickenVariant.DIAMOND, ChickenVariant.OBSIDIAN, ChickenVariant.ENDER, 0.12f);
        register(ChickenVariant.DIAMOND, ChickenVariant.BLAZE, ChickenVariant.NETHERITE, 0.08f);
        // Both parents here are themselves mutation children (COBALT from IRON+OBSIDIAN, NETHERITE
        // from DIAMOND+BLAZE), so reaching this child takes several earlier successful rolls.
        register(ChickenVariant.COBALT, ChickenVariant.NETHERITE, ChickenVariant.MANYULLYN, 0.08f);
        register(ChickenVariant.DIAMOND, ChickenVariant.OBSIDIAN, ChickenVariant.REFINED_OBSIDIAN, 0.08f);
    }
}
