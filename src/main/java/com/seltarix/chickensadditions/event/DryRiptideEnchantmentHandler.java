/*
 * Lets a Dry Riptide trident launch the player along their view direction when use stops, then
 * guards the landing. All three handlers share two keys in the player's persistent data.
 * onStopUsingItem sets SAFE_FALL_KEY and zeroes AIR_TIME_KEY on the f_46443_-false side.
 * onPlayerTick counts ticks and zeroes f_19789_ while the flag is set, then clears both keys once
 * the player has been airborne long enough and one of m_20096_, m_20069_ or m_6147_ is true.
 * onPlayerFall clears both keys and cancels the fall if the flag is still present.
 */
package com.seltarix.chickensadditions.event;

import com.seltarix.chickensadditions.enchantment.ModEnchantments;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DryRiptideEnchantmentHandler {

    /**
     * Both keys live on the Player's persistent data, which is the only state the three handlers
     * share.
     */
    private static final String SAFE_FALL_KEY = "DryRiptideSafeFall";
    private static final String AIR_TIME_KEY = "DryRiptideAirTicks";

    @SubscribeEvent
    public static void onStopUsingItem(LivingEntityUseItemEvent.Stop event) {
        if (!(event.getEntity() instanceof Player player)) return;
        ItemStack stack = event.getItem();

        int riptideLevel = stack.getEnchantmentLevel(ModEnchantments.DRY_RIPTIDE.get());
        if (riptideLevel <= 0) return;

        // THE SHIFT-SPAM LOCK: Track how long they actually held the item
        int chargeDuration = stack.m_41779_() - event.getDuration();
        // chargeDuration is m_41779_ minus the remaining use time, so 100 and 92 give 8 ticks and
        // the dash is refused.
        if (chargeDuration < 10) return; // Must be held for at least 0.5 seconds (10 ticks) to dash

        // Trident must not be fully broken just to dash
        if (stack.m_41773_() >= stack.m_41776_() - 1) return;

        // Every early return above leaves the event uncancelled, so the normal release still runs.
        // Past this point, the release is cancelled on both sides.
        Level level = player.m_9236_();

        // ENGAGE THE EVENT LOCK
        event.setCanceled(true);

        // Damage and the flag are only applied here, but the motion below runs on both sides. The
        // durability check above means a stack with m_41776_ 250 dashes only while m_41773_ is at
        // most 248, so this 1 point cannot push it past 249.
        if (!level.f_46443_) {
            // Damage the Trident and trigger Unbreaking
            stack.m_41622_(1, player, (p) -> p.m_21190_(player.m_7655_()));

            // Apply NBT Safe Fall
            player.getPersistentData().m_128379_(SAFE_FALL_KEY, true);
            player.getPersistentData().m_128405_(AIR_TIME_KEY, 0);
        }

        // Dash Calculation Math
        float yRot = player.m_146908_();
        float xRot = player.m_146909_();
        // The three components are built from yRot and xRot, converted from degrees by PI/180.
        float x = -Mth.m_14031_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        float y = -Mth.m_14031_(xRot * ((float)Math.PI / 180F));
        float z = Mth.m_14089_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        // Dividing by length below rescales the vector so that its magnitude equals speed.
        float length = Mth.m_14116_(x * x + y * y + z * z);
        // Level 1 gives 1.5, level 3 gives 3.0 and level 9 gives 7.5.
        float speed = 3.0F * ((1.0F + riptideLevel) / 4.0F);

        x = x * (speed / length);
        y = y * (speed / length);
        z = z * (speed / length);

        // Dynamic Spin Length to soak up Riptide V, VI, VII, VIII, IX
        int spinTicks = riptideLevel > 3 ? 20 + ((riptideLevel - 3) * 5) : 20;

        // spinTicks stays 20 up to level 3 and grows by 5 per level after that, so level 5 gives
        // 30 and level 9 gives 50.
        player.m_5997_(x, y, z);
        player.m_204079_(spinTicks);

        // The extra 1.1999999 upward m_6478_ move is only applied when m_20096_ is true at
        // release.
        if (player.m_20096_()) {
            player.m_6478_(MoverType.SELF, new Vec3(0.0D, 1.1999999F, 0.0D));
        }

        // Zeroed here at launch and again on every END tick while the flag is set.
        player.f_19789_ = 0.0F;

        // Dynamic Sound and Pitch Ramping for Riptide V+
        SoundEvent sound = riptideLevel >= 3 ? SoundEvents.f_12519_ : (riptideLevel == 2 ? SoundEvents.f_12518_ : SoundEvents.f_12517_);
        // Level 1 uses f_12517_, level 2 f_12518_ and level 3 or higher f_12519_. Pitch rises by
        // 0.06 per level above 3, so level 9 gives 1.36.
        float pitch = riptideLevel > 3 ? 1.0F + ((riptideLevel - 3) * 0.06F) : 1.0F;

        level.m_6269_(null, player, sound, SoundSource.PLAYERS, 1.0F, pitch);
        player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
    }

    @SubscribeEvent
    public static void onPlayerFall(LivingFallEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (!player.m_9236_().f_46443_) {
            // Only on the f_46443_-false side, where the flag is set; the first fall event there
            // uses up the protection.
            if (player.getPersistentData().m_128471_(SAFE_FALL_KEY)) {
                player.getPersistentData().m_128473_(SAFE_FALL_KEY);
                player.getPersistentData().m_128473_(AIR_TIME_KEY);

                player.f_19789_ = 0.0F;
                event.setDistance(0.0F);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering to END makes each tick count once instead of twice.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        // While the flag is present, f_19789_ is reset every tick on whichever side sees it.
        if (player.getPersistentData().m_128471_(SAFE_FALL_KEY)) {
            player.f_19789_ = 0.0F;

            if (!player.m_9236_().f_46443_) {
                // airTicks is the value from before this tick's increment, so the earliest clear
                // is the 12th tick after the dash. A ground check in the first ticks after launch
                // therefore cannot end the lock.
                int airTicks = player.getPersistentData().m_128451_(AIR_TIME_KEY);
                player.getPersistentData().m_128405_(AIR_TIME_KEY, airTicks + 1);

                // Clear lock only once they land, enter water or grab a climbable block
                if (airTicks > 10 && (player.m_20096_() || player.m_20069_() || player.m_6147_())) {
                    player.getPersistentData().m_128473_(SAFE_FALL_KEY);
                    player.getPersistentData().m_128473_(AIR_TIME_KEY);
                }
            }
        }
    }
}
