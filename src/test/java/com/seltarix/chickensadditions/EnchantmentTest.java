/*
 * Tests the club and trident enchantments, endermilk with its ender sickness effect, and pig drops
 * in the shared test level. most() kills 60 pigs with player-sourced damage and reports the
 * largest count of one item from a single kill. use() starts using the held stack, ticks for the
 * given time, then calls m_21253_.
 */
package com.seltarix.chickensadditions;

import static com.seltarix.chickensadditions.enchantment.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.effect.ModEffects;
import com.seltarix.chickensadditions.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class EnchantmentTest extends ModTest {
    /**
     * Persistent-data key read to see whether the fall protection after a dash is active.
     */
    private static final String SAFE = "DryRiptideSafeFall";

    private Pig pig(boolean baby) {
        Pig pig = EntityType.f_20510_.m_20615_(level);
        // An age of -24000 is set for the baby case.
        if (baby) pig.m_146762_(-24000);
        level.m_7967_(pig);
        return pig;
    }

    /** The most of an item that one of 60 pigs killed by the player dropped. */
    private int most(Item item, boolean baby) {
        int most = 0;
        for (int i = 0; i < 60; i++) {
            // 100 damage from the player kills the pig in one hit.
            pig(baby).m_6469_(player.m_269291_().m_269075_(player), 100);
            int n = 0;
            for (ItemEntity drop : level.m_45976_(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9))) {
                if (drop.m_32055_().m_150930_(item)) n += drop.m_32055_().m_41613_();
                // Every drop in the box is removed after counting, so each kill is measured on its
                // own.
                drop.m_146870_();
            }
            most = Math.max(most, n);
        }
        return most;
    }

    private void use(ItemStack stack, int ticks) {
        player.f_8941_.m_6261_(player, level, stack, InteractionHand.MAIN_HAND);
        tick(ticks);
        player.m_21253_();
    }

    @Test
    void baconatingReplacesPorkchopsWithBacon() {
        ItemStack sword = hold(ModItems.CLUB.get());
        sword.m_41663_(BACONATING.get(), 1);
        ResourceLocation id = new ResourceLocation("farmersdelight:cooked_bacon");
        // Before the bacon id exists, the baconating club still drops porkchops. That is checked
        // once, and then the id is registered.
        if (!BuiltInRegistries.f_257033_.m_7804_(id)) { // only this test registers it
            assertTrue(most(Items.f_42485_, false) > 0);
            BuiltInRegistries.f_257033_.register(id, new Item(new Item.Properties()));
        }
        Item bacon = BuiltInRegistries.f_257033_.m_7745_(id);
        // Once bacon exists, no porkchops drop, and one kill drops at most 2 bacon.
        assertEquals(0, most(Items.f_42485_, false));
        assertEquals(2, most(bacon, false));
        sword.m_41663_(Enchantments.f_44982_, 3);
        // Adding f_44982_ at level 3 raises the bacon maximum above 2.
        assertTrue(most(bacon, false) > 2);
    }

    @Test
    void butcheringSparesBabiesAndKillsAdultsAtOnce() {
        hold(ModItems.CLUB.get()).m_41663_(BUTCHERING.get(), 1);
        Pig baby = pig(true), adult = pig(false);
        player.m_5706_(baby);
        player.m_5706_(adult);
        // The baby keeps full health while the adult dies from the same kind of attack.
        assertEquals(baby.m_21233_(), baby.m_21223_());
        assertFalse(adult.m_6084_());
    }

    @Test
    void dryRiptideDashesAndSavesTheNextFall() {
        ItemStack trident = hold(Items.f_42713_);
        trident.m_41663_(DRY_RIPTIDE.get(), 3);
        player.m_7678_(0, 5, 0, 90, 0);
        use(trident, 10);
        // After ten ticks of use at level 3 and a rotation of 90, the player's x velocity is
        // exactly -3.
        assertEquals(-3, player.m_20184_().f_82479_, 1e-4);
        // f_204807_ is set to 20, and the trident's damage value becomes 1.
        assertEquals(20, player.f_204807_);
        assertEquals(1, trident.m_41773_());
        // The fall right after the dash deals no damage, and afterwards the SAFE flag is gone.
        assertFalse(player.m_142535_(20, 1, player.m_269291_().m_268989_()));
        assertEquals(player.m_21233_(), player.m_21223_());
        assertFalse(player.getPersistentData().m_128471_(SAFE));
        use(trident, 10);
        player.m_6853_(true);
        tick(5);
        // After a second dash, even on the ground with no fall, the flag is present 5 ticks later
        // and cleared 7 ticks after that.
        assertTrue(player.getPersistentData().m_128471_(SAFE));
        tick(7);
        assertFalse(player.getPersistentData().m_128471_(SAFE));
    }

    @Test
    void dryRiptideNeedsTenTicksAndDurability() {
        ItemStack trident = hold(Items.f_42713_);
        trident.m_41663_(DRY_RIPTIDE.get(), 1);
        use(trident, 9);
        // Nine ticks were too short for the first use. Damage 249 then blocks the second use, so
        // the player never moves and SAFE is never set.
        trident.m_41721_(249);
        use(trident, 10);
        assertEquals(0, player.m_20184_().m_82553_());
        assertFalse(player.getPersistentData().m_128471_(SAFE));
    }

    @Test
    void endermanMilkedOncePerMinuteAndTheMilkDrunk() {
        ItemStack buckets = hold(Items.f_42446_);
        buckets.m_41764_(3);
        EnderMan enderman = EntityType.f_20566_.m_20615_(level);
        // The first milking succeeds; the immediate second one on the same enderman gives nothing.
        assertEquals(InteractionResult.SUCCESS, player.m_36157_(enderman, InteractionHand.MAIN_HAND));
        player.m_36157_(enderman, InteractionHand.MAIN_HAND);
        player.m_150110_().f_35937_ = true;
        // A new enderman milked with the abilities flag set gives milk without taking a bucket, so
        // the count is 3 - 1 = 2 buckets and 2 milk.
        player.m_36157_(EntityType.f_20566_.m_20615_(level), InteractionHand.MAIN_HAND);
        player.m_150110_().f_35937_ = false;
        assertEquals(2, buckets.m_41613_());
        Item milk = ModItems.BUCKET_OF_ENDERMILK.get();
        assertEquals(2, player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(milk)).count());
        MobEffect other = new MobEffect(MobEffectCategory.HARMFUL, 0) {};
        player.m_7292_(new MobEffectInstance(other, 900, 0));
        // Drinking for 32 ticks leaves an empty bucket and removes a harmful effect.
        use(hold(milk), 32);
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());
        assertFalse(player.m_21023_(other));
        // Ender sickness is present after 599 further ticks and gone after one more.
        tick(599);
        assertTrue(player.m_21023_(ModEffects.ENDER_SICKNESS.get()));
        tick(1);
        assertFalse(player.m_21023_(ModEffects.ENDER_SICKNESS.get()));
    }

    @Test
    void enderSicknessTeleportsWithinEightBlocks() {
        // A 61 by 61 stone floor leaves room to land anywhere within the 8-block range.
        for (int x = -30; x <= 30; x++) for (int z = -30; z <= 30; z++) set(new BlockPos(x, 0, z), Blocks.f_50069_);
        Pig pig = pig(false);
        pig.m_6034_(0.5, 1, 0.5);
        pig.m_7292_(new MobEffectInstance(ModEffects.ENDER_SICKNESS.get(), 9999, 0));
        int moves = 0;
        // The loop stops at 5 moves or 2000 ticks, and each single-tick move must stay within 8
        // blocks on x and on z.
        for (int i = 0; i < 2000 && moves < 5; i++) {
            double x = pig.m_20185_(), z = pig.m_20189_();
            tick(1);
            if (x != pig.m_20185_()) moves++;
            assertTrue(Math.abs(x - pig.m_20185_()) <= 8 && Math.abs(z - pig.m_20189_()) <= 8);
        }
        assertEquals(5, moves);
    }

    @Test
    void adultPigsDropLeatherBabiesNone() {
        // Over 60 kills an adult drops at most 2 leather and a baby none.
        assertEquals(2, most(Items.f_42454_, false));
        assertEquals(0, most(Items.f_42454_, true));
        // The club with f_44982_ at level 3 lifts the adult leather maximum above 2.
        hold(ModItems.CLUB.get()).m_41663_(Enchantments.f_44982_, 3);
        assertTrue(most(Items.f_42454_, false) > 2);
    }
}
