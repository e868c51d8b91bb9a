/*
 * Game-level tests for chickens: taming, feed conversion, breeding results, food by tier, recipe
 * rolls with an optional mod loaded, thrown variant eggs and item names, variants from other mods,
 * and the egg timer. The helpers search a fixed box around the origin, spawn entities into the
 * shared level, and build feed stacks for a variant. They also apply a held stack to an entity a
 * set number of times, and join an item's name with its tooltip for string checks.
 */
package com.seltarix.chickensadditions;

import static com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.items.*;
import com.seltarix.chickensadditions.mob.*;
import com.seltarix.chickensadditions.mob.mobvariant.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;

class ChickenTest extends ModTest {
    <T extends Entity> List<T> all(Class<T> c) { return level.m_45976_(c, new AABB(-99, -99, -99, 99, 99, 99)); }
    <T extends Entity> T add(EntityType<T> type) { T e = type.m_20615_(level); level.m_7967_(e); return e; }
    AdditionsChicken chicken() { return add(ModEntities.ADDITIONS_CHICKEN.get()); }
    ItemStack feed(ChickenVariant v, int n) { return SpecializedFeedItem.createForVariant(ModItems.SPECIALIZED_FEED.get(), v, n); }
    /**
     * The stack goes into the main hand once. Each repeat then uses whatever that hand holds, so a
     * stack that is used up stays used up.
     */
    void use(ItemStack s, Entity e, int n) { player.m_21008_(MAIN_HAND, s); for (int i = 0; i < n; i++) player.m_36157_(e, MAIN_HAND); }
    String name(ItemStack s) {
        List<Component> tip = new ArrayList<>();
        s.m_41720_().m_7373_(s, level, tip, TooltipFlag.f_256752_);
        // The result reads like Name[line1, line2], the tooltip list's toString, so an item with
        // no tooltip lines ends in [].
        return s.m_41720_().m_7626_(s).getString() + tip.stream().map(Component::getString).toList();
    }

    @Test
    void emptyHandTamesAVanillaChickenOnly() {
        Chicken c = add(EntityType.f_20555_);
        // An unusual age and health are set so the tamed chicken can be checked to keep both.
        c.m_146762_(-500);
        c.m_21153_(3);
        player.m_36157_(c, OFF_HAND);
        player.m_36157_(add(EntityType.f_20510_), MAIN_HAND);
        use(new ItemStack(Items.f_42484_), c, 1);
        // The off-hand use, the use on another mob and the use while holding an item have made no
        // AdditionsChicken; only the empty-hand use next converts c.
        assertTrue(all(AdditionsChicken.class).isEmpty());
        use(ItemStack.f_41583_, c, 1);
        AdditionsChicken tamed = all(AdditionsChicken.class).get(0);
        // Taming removes the vanilla chicken and carries over its age of -500 and health of 3.
        assertTrue(c.m_213877_() && tamed.m_146764_() == -500 && tamed.m_21223_() == 3);
    }

    @Test
    void fourFeedsOfOneKindConvertABaseAdult() {
        AdditionsChicken c = chicken(), baby = chicken();
        baby.m_6863_(true);
        ItemStack flint = feed(FLINT, 9);
        use(flint, c, 3);
        // Three feedings used three of the nine feed: 9 - 3 = 6.
        assertEquals(6, flint.m_41613_());
        player.m_150110_().f_35937_ = true;
        use(feed(LOG, 4), c, 3); // another target restarts the count
        assertEquals(BASE, c.getChickenVariant());
        use(player.m_21205_(), c, 1);
        // With the abilities field f_35937_ set, the LOG stack stays at 4 after four feedings, and
        // three LOG feedings have not yet converted c.
        assertEquals(4, player.m_21205_().m_41613_());
        use(flint, c, 4);
        use(flint, baby, 4);
        // Four FLINT feedings now convert c, because the switch of feed restarted the count. The
        // baby gets the same four and stays BASE.
        assertEquals(LOG, c.getChickenVariant());
        assertEquals(BASE, baby.getChickenVariant());
    }

    @Test
    void breedingMixesVariantsAndStatsAndFoodFollowsTier() {
        AdditionsChicken a = chicken(), b = chicken();
        a.setChickenVariant(FLINT);
        b.setChickenVariant(LOG);
        b.setProductivityStat(5);
        // 200 breedings between a FLINT parent and a LOG parent give enough children to see every
        // possible result.
        for (int i = 0; i < 200; i++) a.m_27563_(level, b);
        var seen = new HashSet<>();
        for (AdditionsChicken k : all(AdditionsChicken.class))
            if (k.m_6162_()) seen.addAll(List.of(k.getChickenVariant(), "s" + k.getSpeedStat(), "p" + k.getProductivityStat()));
        // The children's outcomes must be exactly these: variants COAL, FLINT and LOG, speed stats
        // 1 and 2, and productivity 1 or 5, the latter being the LOG parent's value.
        assertEquals(Set.of(COAL, FLINT, LOG, "s1", "s2", "p1", "p5"), seen);
        AdditionsChicken iron = chicken(), base = chicken();
        iron.setChickenVariant(IRON);
        use(new ItemStack(Items.f_42404_), iron, 1);
        // The first food item does not work on an IRON chicken. The same held stack then works on
        // a BASE chicken, and the second item works on IRON and is used up.
        assertFalse(iron.m_27593_());
        use(player.m_21205_(), base, 1);
        use(new ItemStack(Items.f_42436_), iron, 1);
        assertTrue(iron.m_27593_() && base.m_27593_() && player.m_21205_().m_41619_());
    }

    @Test
    void firstWinningRecipeDecidesElseAParent() {
        // Loading mekanism into ModList enables recipes that need it. It is removed at the end so
        // later tests see the default list.
        ModList.get().add("mekanism");
        for (long s = 0; s < 300; s++) {
            RandomSource r = RandomSource.m_216335_(s);
            float x = r.m_188501_(), y = r.m_188501_();
            // The expected value replays the same seeded draws. A first float below 0.12 gives
            // ENDER; otherwise a second float below 0.08 gives REFINED_OBSIDIAN; otherwise a
            // boolean picks a parent. For example, draws of 0.30 and then 0.05 give
            // REFINED_OBSIDIAN. This pins down the recipe order and the number of draws that
            // rollOffspringVariant makes.
            assertEquals(x < .12f ? ENDER : y < .08f ? REFINED_OBSIDIAN : r.m_188499_() ? DIAMOND : OBSIDIAN,
                    ChickenBreedingManager.rollOffspringVariant(DIAMOND, OBSIDIAN, RandomSource.m_216335_(s)));
        }
        ModList.get().remove("mekanism");
    }

    @Test
    void variantEggsDropTheirItemWhenThrownAndNameThemselves() {
        set(BlockPos.f_121853_, Blocks.f_50069_);
        player.m_7678_(0.5, 1, 0.5, 0, 90);
        ItemStack eggs = VariantEggItem.createForVariant(ModItems.VARIANT_EGG.get(), FLINT, 16);
        for (int i = 0; i < 100; i++) {
            player.m_21008_(MAIN_HAND, eggs);
            player.f_8941_.m_6261_(player, level, eggs, MAIN_HAND);
            player.m_150110_().f_35937_ = true;
            // Each of the 100 throws uses the same stack, put back into the hand every time.
            level.tick();
        }
        // The flag is set only after the first throw, so only that throw used an egg: 16 - 1 = 15.
        assertEquals(15, eggs.m_41613_());
        long drops = all(ItemEntity.class).stream().filter(e -> e.m_32055_().m_150930_(Items.f_42484_)).count();
        // At a 65% chance, 100 throws average 65 flint; the window of 40 to 95 allows for
        // randomness.
        assertTrue(drops > 40 && drops < 95);
        assertTrue(name(eggs).matches("Flint Chicken Egg\\[Tier 1 Resource Egg, 65% chance to drop .*flint when thrown]"));
        assertEquals("Flint Chicken Feed[Transforms an Additions Chicken into a Flint Chicken, Requires 4 feedings]", name(feed(FLINT, 1)));
        assertEquals("Additions Egg[]", name(new ItemStack(ModItems.VARIANT_EGG.get())));
        assertEquals("Uninfused Chicken Feed[]", name(new ItemStack(ModItems.SPECIALIZED_FEED.get())));
    }

    @Test
    void otherModsVariantsResolveTagThenIdThenFallback() {
        AdditionsChicken c = chicken();
        // Without create loaded, zinc resolves to BASE and 19 recipes exist; loading create adds
        // ZINC and two recipes.
        assertEquals(BASE, byId("zinc"));
        assertEquals(19, ChickenBreedingManager.getAllRecipes().size());
        ModList.get().add("create");
        c.setChickenVariant(ZINC);
        assertEquals(21, ChickenBreedingManager.getAllRecipes().size());
        // With neither the tag nor the id present, the fallback item is used.
        assertEquals(Items.f_151050_, c.createHenBoxOutput().m_41720_());
        var items = BuiltInRegistries.f_257033_;
        Item zinc = items.register(new ResourceLocation("create:raw_zinc"), new Item(new Item.Properties()));
        // Registering create:raw_zinc makes the id lookup win over the fallback.
        assertEquals(zinc, c.createHenBoxOutput().m_41720_());
        items.bindTag(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("c:raw_materials/zinc")), List.of(Items.f_42415_, zinc));
        // Binding the tag then wins over the id, and the tag's first entry is returned.
        assertEquals(Items.f_42415_, c.createHenBoxOutput().m_41720_());
        ModList.get().remove("create");
    }

    @Test
    void eggTimerOfEveryChickenStaysFull() {
        // A vanilla chicken and an additions chicken both start with f_28231_ at 1. After five
        // ticks no item has dropped and every chicken's value is back at 5999 or more.
        for (Chicken c : List.of(add(EntityType.f_20555_), chicken())) c.f_28231_ = 1;
        tick(5);
        assertTrue(all(ItemEntity.class).isEmpty());
        for (Chicken c : all(Chicken.class)) assertTrue(c.f_28231_ >= 5999);
    }
}
