/*
 * Lists every chicken variant with its string id, display name, optional required mod id,
 * drop-item supplier, base cooldown, colour, feed-conversion flag, tier and egg drop chance.
 * Variants tied to a mod id fetch their drop through resolveItemOrTag, which tries item tags and
 * item ids in order and falls back to a fixed item. Such variants report themselves enabled only
 * while that mod id is loaded. byId turns a stored string back into a constant and substitutes
 * BASE for unknown or disabled ids, and the tier drives getBreedingItem and canUseAutoBreeder.
 */
package com.seltarix.chickensadditions.mob.mobvariant;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModList;

public enum ChickenVariant {
    // --- Tier 0: Starter ---
    BASE("base", "Additions Chicken", null,
            () -> Items.f_42521_,
            6000, 0xFFFFFF, false, 0, 0.0f),

    // --- Tier 1: Early-Game ---
    FLINT("flint", "Flint Chicken", null,
            () -> Items.f_42484_,
            6000, 0x82889A, true, 1, 0.65f),

    LOG("log", "Log Chicken", null,
            () -> Items.f_41837_,
            6000, 0xB87B40, true, 1, 0.65f),
    SAND("sand", "Sand Chicken", null,
            () -> Items.f_41830_,
            6000, 0xFFF099, true, 1, 0.65f),

    CLAY("clay", "Clay Chicken", null,
            () -> Items.f_42461_,
            6000, 0xB9C9E0, true, 1, 0.65f),

    BONE("bone", "Bone Chicken", null,
            () -> Items.f_42500_,
            6000, 0xFFFFF0, true, 1, 0.65f),

    SOUL_SAND("soul_sand", "Soul Sand Chicken", null,
            () -> Items.f_42049_,
            6000, 0x8A5A43, true, 1, 0.65f),

    // --- Tier 2: Basic Tech / Agriculture ---
    COAL("coal", "Coal Chicken", null,
            () -> Items.f_42413_,
            7200, 0x1E1E24, false, 2, 0.45f),

    COPPER("copper", "Copper Chicken", null,
            () -> Items.f_151051_,
            7200, 0xFF7A47, false, 2, 0.45f),

    GLASS("glass", "Glass Chicken", null,
            () -> Items.f_41904_,
            7200, 0xBAF5FF, false, 2, 0.45f),

    STRING("string", "String Chicken", null,
            () -> Items.f_42401_,
            7200, 0xEAEAEA, false, 2, 0.45f),

    GUNPOWDER("gunpowder", "Gunpowder Chicken", null,
            () -> Items.f_42403_,
            7200, 0x939E96, false, 2, 0.45f),

    QUARTZ("quartz", "Quartz Chicken", null,
            () -> Items.f_42692_,
            7200, 0xF5F0E6, false, 2, 0.45f),

    /**
     * Identifiers are tried left to right, so a shared tag is preferred over the mod-specific item
     * id, and Items.f_42692_ is used when none resolves.
     */
    SILICON("silicon", "Silicon Chicken", "refinedstorage",
            resolveItemOrTag(Items.f_42692_, "c:silicon", "forge:silicon", "refinedstorage:silicon", "ae2:silicon"),
            7200, 0x546270, false, 2, 0.45f),

    ZINC("zinc", "Zinc Chicken", "create",
            resolveItemOrTag(Items.f_151050_, "c:raw_materials/zinc", "forge:raw_materials/zinc", "create:raw_zinc"),
            7200, 0xA3DEC3, false, 2, 0.45f),

    CERTUS("certus", "Certus Quartz Chicken", "ae2",
            resolveItemOrTag(Items.f_42692_, "c:gems/certus_quartz", "forge:gems/certus_quartz", "ae2:certus_quartz_crystal"),
            7200, 0x8BE3FF, false, 2, 0.45f),

    // --- Tier 3: Mid-Tech ---
    IRON("iron", "Iron Chicken", null,
            () -> Items.f_151050_,
            8400, 0xF0C09E, false, 3, 0.30f),

    REDSTONE("redstone", "Redstone Chicken", null,
            () -> Items.f_42451_,
            8400, 0xFF1739, false, 3, 0.30f),

    LAPIS("lapis", "Lapis Chicken", null,
            () -> Items.f_42534_,
            8400, 0x246BFF, false, 3, 0.30f),

    GLOWSTONE("glowstone", "Glowstone Chicken", null,
            () -> Items.f_42525_,
            8400, 0xFFD000, false, 3, 0.30f),

    SLIME("slime", "Slime Chicken", null,
            () -> Items.f_42518_,
            8400, 0x5CFF3B, false, 3, 0.30f),

    OSMIUM("osmium", "Osmium Chicken", "mekanism",
            resolveItemOrTag(Items.f_151050_, "c:raw_materials/osmium", "forge:raw_materials/osmium", "mekanism:raw_osmium"),
            8400, 0xA1CDFF, false, 3, 0.30f),

    BRASS("brass", "Brass Chicken", "create",
            resolveItemOrTag(Items.f_151052_, "c:ingots/brass", "forge:ingots/brass", "create:brass_ingot"),
            8400, 0xFFB636, false, 3, 0.30f),

    FLUIX("fluix", "Fluix Chicken", "ae2",
            resolveItemOrTag(Items.f_151049_, "c:gems/fluix", "forge:gems/fluix", "ae2:fluix_crystal"),
            8400, 0x8747FF, false, 3, 0.30f),

    SOURCE_GEM("source_gem", "Source Gem Chicken", "ars_nouveau",
            resolveItemOrTag(Items.f_151049_, "c:gems/source", "forge:gems/source", "ars_nouveau:source_gem"),
            8400, 0xD440FF, false, 3, 0.30f),

    // --- Tier 4: Advanced Tech ---
    GOLD("gold", "Gold Chicken", null,
            () -> Items.f_151053_,
            9600, 0xFFDF1C, false, 4, 0.18f),

    BLAZE("blaze", "Blaze Chicken", null,
            () -> Items.f_42585_,
            9600, 0xFF7700, false, 4, 0.18f),

    GHAST("ghast", "Ghast Chicken", null,
            () -> Items.f_42586_,
            9600, 0xE0F7FF, false, 4, 0.18f),

    OBSIDIAN("obsidian", "Obsidian Chicken", null,
            () -> Items.f_41999_,
            9600, 0x3E1F57, false, 4, 0.18f),

    DIAMOND("diamond", "Diamond Chicken", null,
            () -> Items.f_42415_,
            10800, 0x22F4FF, false, 4, 0.15f),

    EMERALD("emerald", "Emerald Chicken", null,
            () -> Items.f_42616_,
            10800, 0x00FF6A, false, 4, 0.15f),

    URANIUM("uranium", "Uranium Chicken", "mekanism",
            resolveItemOrTag(Items.f_151050_, "c:raw_materials/uranium", "forge:raw_materials/uranium", "mekanism:raw_uranium"),
            9600, 0x76FF03, false, 4, 0.18f),

    COBALT("cobalt", "Cobalt Chicken", "tconstruct",
            resolveItemOrTag(Items.f_151050_, "c:raw_materials/cobalt", "forge:raw_materials/cobalt", "tconstruct:raw_cobalt"),
            9600, 0x0059FF, false, 4, 0.18f),

    // --- Tier 5: End / Late Materials ---
    ENDER("ender", "Ender Chicken", null,
            () -> Items.f_42584_,
            12000, 0x0FFFA9, false, 5, 0.12f),

    NETHERITE("netherite", "Netherite Chicken", null,
            () -> Items.f_42419_,
            14400, 0x59464B, false, 5, 0.08f),

    MANYULLYN("manyullyn", "Manyullyn Chicken", "tconstruct",
            resolveItemOrTag(Items.f_42419_, "c:ingots/manyullyn", "forge:ingots/manyullyn", "tconstruct:manyullyn_ingot"),
            14400, 0xB425FF, false, 5, 0.08f),

    REFINED_OBSIDIAN("refined_obsidian", "Refined Obsidian Chicken", "mekanism",
            resolveItemOrTag(Items.f_42419_, "c:ingots/refined_obsidian", "forge:ingots/refined_obsidian", "mekanism:ingot_refined_obsidian"),
            14400, 0xA738F5, false, 5, 0.08f);

    /**
     * Built from values() once all constants exist. Collectors.toMap throws IllegalStateException
     * on a duplicate key, so every id passed to a constant must stay unique or class
     * initialisation fails.
     */
    private static final Map<String, ChickenVariant> BY_ID =
            Arrays.stream(values()).collect(Collectors.toMap(ChickenVariant::getId, v -> v));

    private final String id;
    private final String displayName;
    /**
     * Null or empty means the variant is always enabled.
     */
    private final String requiredModId;
    /**
     * Kept as a supplier, so for resolved variants the tag and registry lookup runs again on every
     * getDropItem call; nothing is cached.
     */
    private final Supplier<Item> dropItem;
    private final int baseCooldownTicks;
    private final int colorHex;
    private final boolean canConvertWithFeed;
    private final int tier;
    private final float eggDropChance;

    ChickenVariant(String id, String displayName, String requiredModId,
                   Supplier<Item> dropItem, int cooldown, int color,
                   boolean feedConvert, int tier, float eggDropChance) {
        this.id = id;
        this.displayName = displayName;
        this.requiredModId = requiredModId;
        this.dropItem = dropItem;
        this.baseCooldownTicks = cooldown;
        this.colorHex = color;
        this.canConvertWithFeed = feedConvert;
        this.tier = tier;
        this.eggDropChance = eggDropChance;
    }

    public boolean isEnabled() {
        // The mod list is queried on each call instead of being stored when the constant is
        // created.
        return requiredModId == null || requiredModId.isEmpty() || ModList.get().isLoaded(requiredModId);
    }

    // Tries each identifier first as an item tag, then as a direct item id; falls back if none resolve
    private static Supplier<Item> resolveItemOrTag(Item fallback, String... identifiers) {
        // Only a lambda is built here; no tag or registry access happens until the supplier is
        // called.
        return () -> {
            for (String identifier : identifiers) {
                ResourceLocation loc = new ResourceLocation(identifier);
                // Each identifier is first read as an item tag key; a tag that exists but is empty
                // falls through to the direct id check below.
                var tagKey = TagKey.m_203882_(Registries.f_256913_, loc);
                var tagHolder = BuiltInRegistries.f_257033_.m_203431_(tagKey);
                if (tagHolder.isPresent()) {
                    for (var holder : tagHolder.get()) {
                        // The loop returns on its first element, so it just takes the tag's first
                        // entry if there is one.
                        return holder.m_203334_();
                    }
                }
                if (BuiltInRegistries.f_257033_.m_7804_(loc)) {
                    Item direct = BuiltInRegistries.f_257033_.m_7745_(loc);
                    // A lookup equal to Items.f_41852_ is rejected and the next identifier is
                    // tried. Example for ZINC: the "c:" tag, then the "c:" id, then the "forge:"
                    // tag and id, then "create:raw_zinc", and finally Items.f_151050_.
                    if (direct != Items.f_41852_) return direct;
                }
            }
            // Reached only when no identifier gave a tag entry or an accepted item.
            return fallback;
        };
    }

    public Item getBreedingItem() {
        // Tiers 4 and 5 share an item, while tiers 0 and 1 and any unlisted tier fall to the
        // default.
        return switch (this.tier) {
            case 2 -> Items.f_42677_;
            case 3 -> Items.f_42436_;
            case 4, 5 -> Items.f_42729_;
            default -> Items.f_42404_;
        };
    }

    public boolean canUseAutoBreeder() {
        // Only tiers 0 and 1 qualify, so FLINT (tier 1) returns true and COAL (tier 2) returns
        // false.
        return this.tier <= 1;
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public String getRequiredModId() { return requiredModId; }
    public Item getDropItem() { return dropItem.get(); }
    public int getBaseCooldownTicks() { return baseCooldownTicks; }
    public int getColorHex() { return colorHex; }

    /**
     * Splits the low 24 bits into channels from 0 to 1, ignoring higher bits. Example: 0xFF7A47
     * gives 255/255 = 1.0, 122/255 ≈ 0.478 and 71/255 ≈ 0.278.
     */
    public float[] getColorRgb() {
        return new float[]{
                ((colorHex >> 16) & 0xFF) / 255.0f,
                ((colorHex >> 8) & 0xFF) / 255.0f,
                (colorHex & 0xFF) / 255.0f
        };
    }

    public boolean canConvertWithFeed() { return canConvertWithFeed; }
    public int getTier() { return tier; }
    public float getEggDropChance() { return eggDropChance; }

    public static ChickenVariant byId(String id) {
        // An unknown id gives BASE, and so does a known id whose required mod id is not loaded.
        // BASE has no required mod, so it always passes the isEnabled check.
        ChickenVariant variant = BY_ID.getOrDefault(id, BASE);
        return variant.isEnabled() ? variant : BASE;
    }
}
