/*
 * Handles entity-interaction events on the Forge bus. When a main-hand interaction targets
 * entities of type EntityType.f_20566_ while the held stack passes the Items.f_42446_ check, it
 * gives the player a ModItems.BUCKET_OF_ENDERMILK stack, plays a sound, swings the hand and
 * cancels the event with SUCCESS. A static map keyed by the target's UUID records the earliest
 * wall-clock time that target may be used again, so each target yields at most one result per
 * COOLDOWN_MS.
 */
package com.seltarix.chickensadditions.mob;

import com.seltarix.chickensadditions.items.ModItems;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EndermanMilker {

    /**
     * Maps a target UUID to its next allowed time in milliseconds; entries are only added or
     * overwritten, never removed, and because the map is static it is shared by every level.
     */
    private static final ConcurrentHashMap<UUID, Long> milkedEnderman = new ConcurrentHashMap<>();
    private static final long COOLDOWN_MS = 60000; // 1 minute in milliseconds

    @SubscribeEvent
    public static void onRightClickEnderman(PlayerInteractEvent.EntityInteract event) {
        // The event fires once per hand, so filtering to the main hand keeps a single click from
        // running this twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        ItemStack heldItem = player.m_21120_(event.getHand());
        Entity entity = event.getTarget();

        if (entity.m_6095_() == EntityType.f_20566_ && heldItem.m_150930_(Items.f_42446_)) {
            UUID enderUuid = entity.m_20148_();
            long currentTime = System.currentTimeMillis();
            // An unseen UUID gives 0, so the first interaction with any target always passes the
            // time check.
            long nextAllowedTime = milkedEnderman.getOrDefault(enderUuid, 0L);

            if (currentTime >= nextAllowedTime) {
                // The item is consumed, the result is given and the cooldown is stored only when
                // m_5776_ is false; the sound, swing and cancellation below run either way.
                if (!event.getLevel().m_5776_()) {
                    // The held stack shrinks by one only when the f_35937_ flag of m_150110_ is
                    // false.
                    if (!player.m_150110_().f_35937_) {
                        heldItem.m_41774_(1);
                    }
                    ItemStack endermilk = new ItemStack(ModItems.BUCKET_OF_ENDERMILK.get());
                    ItemHandlerHelper.giveItemToPlayer(player, endermilk);
                    // Example: a use at 1,000,000 ms stores 1,060,000, so any click before that
                    // skips the whole block and leaves the event uncancelled.
                    milkedEnderman.put(enderUuid, currentTime + COOLDOWN_MS);
                }

                event.getLevel().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        SoundEvents.f_11833_, SoundSource.PLAYERS, 1.0F, 1.0F);

                player.m_21011_(event.getHand(), true);
                // Cancelling with a SUCCESS result ends handling of this click here, so no further
                // interaction logic runs for it.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }
}
