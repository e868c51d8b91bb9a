/*
 * Holds two Forge-bus handlers for chickens. An empty-handed main-hand click on an entity of type
 * f_20555_ turns it into an AdditionsChicken on the server side, copies over m_146764_ and
 * m_21223_, spawns particles and a sound, and cancels the interaction on both sides. Separately,
 * every server-side living tick of any Chicken writes 6000 into f_28231_.
 */
package com.seltarix.chickensadditions.event;

import com.seltarix.chickensadditions.mob.AdditionsChicken;
import com.seltarix.chickensadditions.mob.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AdditionsChickenTamer {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Level level = event.getLevel();

        // The off-hand pass returns early, so one click converts at most once.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!player.m_21205_().m_41619_()) return;

        // Matching the exact entity type, not just instanceof, skips Chicken subclasses registered
        // under another type, so mobs already converted are not converted again.
        if (event.getTarget().m_6095_() == EntityType.f_20555_) {
            if (event.getTarget() instanceof Chicken vanillaChicken) {

                if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {

                    // 1. Capture the vanilla chicken's current state
                    int age = vanillaChicken.m_146764_();
                    // Age and health are read before m_21406_ because the new entity is a separate
                    // object that gets these values written onto it afterwards.
                    float health = vanillaChicken.m_21223_();

                    // 2. Convert the vanilla chicken into the mod's chicken
                    AdditionsChicken newChicken =
                            (AdditionsChicken) vanillaChicken.m_21406_(
                                    ModEntities.ADDITIONS_CHICKEN.get(), false);

                    // If m_21406_ returns null, nothing more happens here, but the event is still
                    // cancelled below.
                    if (newChicken != null) {

                        // 3. Stat Inheritance
                        newChicken.m_146762_(age);
                        newChicken.m_21153_(health);

                        // 4. Visuals and Audio
                        serverLevel.m_8767_(ParticleTypes.f_123750_, newChicken.m_20185_(), newChicken.m_20186_() + 0.5D, newChicken.m_20189_(), 5, 0.2D, 0.2D, 0.2D, 0.02D);
                        serverLevel.m_5594_(null, newChicken.m_20183_(), SoundEvents.f_11750_, SoundSource.NEUTRAL, 1.0F, 1.2F);
                    }
                }

                // The result comes from m_19078_ with level.f_46443_, so each side reports its own
                // result. Cancelling on both sides stops any further handling of this click.
                event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
                event.setCanceled(true);
            }
        }
    }

    /**
     * LivingTickEvent fires for every living entity, so the instanceof check is what limits this
     * to chickens. The value is overwritten on each matching tick whatever it held before.
     */
    @SubscribeEvent
    public static void onChickenTick(LivingEvent.LivingTickEvent event) {
        // Server-Side Guard
        if (!event.getEntity().m_9236_().m_5776_()) {

            // Applies to every chicken
            if (event.getEntity() instanceof Chicken chicken) {

                // Endless Eggs: Reset egg timer automatically
                chicken.f_28231_ = 6000;
            }
        }
    }
}
