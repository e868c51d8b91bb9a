/*
 * Declares every item of the mod in one deferred register, and each supplier runs only when the
 * registry creates its item. Tools are built from ModToolTiers or vanilla Tiers with fixed damage
 * and speed modifiers. The endermilk bucket is an anonymous BucketItem that pours its fluid when
 * it can and is drunk when it cannot. Block items wrap ModBlocks entries. register must be called
 * with an event bus for any of these to exist.
 */
package com.seltarix.chickensadditions.items;

import com.seltarix.chickensadditions.block.ModBlocks;
import com.seltarix.chickensadditions.effect.ModEffects;
import com.seltarix.chickensadditions.fluid.ModFluids;
import com.seltarix.chickensadditions.items.itemtypes.HammerItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "chickensadditions");

    /**
     * Each club uses a speed modifier of -3.2. They differ only in tier and damage modifier: -2
     * here, 6 for copper, stone and gold, and 7 for iron and diamond.
     */
    public static final RegistryObject<Item> CLUB = ITEMS.register("club",
            () -> new SwordItem(ModToolTiers.WOOD_CLUB, -2, -3.2F, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_PICKAXE = ITEMS.register("copper_pickaxe",
            () -> new PickaxeItem(ModToolTiers.COPPER, 0, 0, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_AXE = ITEMS.register("copper_axe",
            () -> new AxeItem(ModToolTiers.COPPER, 1, -1, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_SHOVEL = ITEMS.register("copper_shovel",
            () -> new ShovelItem(ModToolTiers.COPPER, 0, 0, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_HOE = ITEMS.register("copper_hoe",
            () -> new HoeItem(ModToolTiers.COPPER, 0, 0, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_SWORD = ITEMS.register("copper_sword",
            () -> new SwordItem(ModToolTiers.COPPER, 2, 0.5F, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_CLUB = ITEMS.register("copper_club",
            () -> new SwordItem(ModToolTiers.COPPER, 6, -3.2F, new Item.Properties()));
    public static final RegistryObject<Item> STONE_CLUB = ITEMS.register("stone_club",
            () -> new SwordItem(Tiers.STONE, 6, -3.2F, new Item.Properties()));

    public static final RegistryObject<Item> IRON_CLUB = ITEMS.register("iron_club",
            () -> new SwordItem(Tiers.IRON, 7, -3.2F, new Item.Properties()));

    public static final RegistryObject<Item> GOLD_CLUB = ITEMS.register("gold_club",
            () -> new SwordItem(Tiers.GOLD, 6, -3.2F, new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_CLUB = ITEMS.register("diamond_club",
            () -> new SwordItem(Tiers.DIAMOND, 7, -3.2F, new Item.Properties()));


    /**
     * The two hammers share the COPPER tier and zero modifiers. They differ only in the fourth
     * HammerItem argument (1 and 2) and in the value given to m_41503_ (1000 and 3000).
     */
    public static final RegistryObject<Item> COPPER_HAMMER = ITEMS.register("copper_hammer",
            () -> new HammerItem(ModToolTiers.COPPER, 0, 0, 1, new Item.Properties().m_41503_(1000)));

    public static final RegistryObject<Item> COPPER_HEAVY_HAMMER = ITEMS.register("copper_heavy_hammer",
            () -> new HammerItem(ModToolTiers.COPPER, 0, 0, 2, new Item.Properties().m_41503_(3000)));

    /**
     * The fluid placed is SOURCE_ENDERMILK, and Items.f_42446_ is given to m_41495_, the same item
     * handed back after drinking below.
     */
    public static final RegistryObject<Item> BUCKET_OF_ENDERMILK = ITEMS.register("bucket_of_endermilk",
            () -> new BucketItem(ModFluids.SOURCE_ENDERMILK, new Item.Properties()
                    .m_41495_(Items.f_42446_).m_41487_(1)) {
                @Override
                public int m_8105_(ItemStack stack) {
                    // The same 32 is returned for every stack; together with the DRINK animation
                    // below, it sets how a drinking use plays out.
                    return 32;
                }

                @Override
                public UseAnim m_6164_(ItemStack stack) {
                    return UseAnim.DRINK;
                }

                // Ordinary bucket use runs first. Its result is returned only when m_19077_ is
                // true for its interaction result, for example after the fluid has been poured.
                // Otherwise ItemUtils.m_150959_ starts a drinking use, so a click that places
                // nothing drinks the milk instead.
                @Override
                public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                    // Try the standard bucket placement first
                    InteractionResultHolder<ItemStack> parentResult = super.m_7203_(level, player, hand);

                    // If the parent class handled it successfully (pouring the liquid), return that result
                    if (parentResult.m_19089_().m_19077_()) {
                        return parentResult;
                    }

                    // If not being placed, start drinking
                    return ItemUtils.m_150959_(level, player, hand);
                }

                @Override
                public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entityLiving) {
                    // The effect changes happen only when level.f_46443_ is false. Effects are
                    // cleared before ENDER_SICKNESS (600, amplifier 0) is applied; the reverse
                    // order would wipe out the new sickness as well.
                    if (!level.f_46443_) {
                        // Clear existing effects
                        entityLiving.m_21219_();
                        entityLiving.m_7292_(new MobEffectInstance(ModEffects.ENDER_SICKNESS.get(), 600, 0));
                    }

                    // Only a Player for whom m_7500_() is false uses up the drink. Any other
                    // entity, or such a player, gets the stack back unchanged.
                    if (entityLiving instanceof Player player && !player.m_7500_()) {
                        stack.m_41774_(1);
                        // When shrinking empties the stack, the returned Items.f_42446_ stack
                        // takes its place in the hand; when some remain, the Items.f_42446_ stack
                        // goes to the inventory instead.
                        if (stack.m_41619_()) {
                            return new ItemStack(Items.f_42446_);
                        }
                        player.m_150109_().m_36054_(new ItemStack(Items.f_42446_));
                    }

                    return stack;
                }
            });



    public static final RegistryObject<Item> CRAFTING_BRACELET = ITEMS.register("crafting_bracelet",
            () -> new CraftingBraceletItem(new Item.Properties()));


    /**
     * ModBlocks.AUTO_BREEDER_BLOCK.get() runs only when this supplier is invoked, so the block
     * must already be registered by then; the same holds for the other block items below.
     */
    public static final RegistryObject<Item> AUTO_BREEDER_ITEM = ITEMS.register("auto_breeder",
            () -> new BlockItem(ModBlocks.AUTO_BREEDER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> GILDED_DIORITE = ITEMS.register("gilded_diorite",
            () -> new BlockItem(ModBlocks.GILDED_DIORITE.get(), new Item.Properties()));

    public static final RegistryObject<Item> ENDER_INFUSED_OBSIDIAN = ITEMS.register("ender_infused_obsidian",
            () -> new BlockItem(ModBlocks.ENDER_INFUSED_OBSIDIAN.get(), new Item.Properties()));

    public static final RegistryObject<Item> HEN_BOX = ITEMS.register("hen_box",
            () -> new BlockItem(ModBlocks.HEN_BOX.get(), new Item.Properties()));

    // Item for VARIANT feeding
    public static final RegistryObject<Item> SPECIALIZED_FEED = ITEMS.register("specialized_feed",
            () -> new SpecializedFeedItem(new Item.Properties(), 4));

    /**
     * Like SPECIALIZED_FEED above, which is built with 4 feeds required, this is a single item for
     * every variant, with each creative tab stack made through createForVariant.
     */
    public static final RegistryObject<Item> VARIANT_EGG = ITEMS.register("variant_egg",
            () -> new VariantEggItem(new Item.Properties().m_41487_(16)));


    /**
     * Attaches the item register to the given bus, and items are created only after that.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
