/*
 * A mob effect that, on any call where f_46443_ is false, may try to move the entity to a random
 * nearby point. When m_20984_ reports success, it plays a sound. m_6584_ returns true whatever the
 * duration and amplifier.
 */
package com.seltarix.chickensadditions.effect;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EnderSicknessEffect extends MobEffect {

    public EnderSicknessEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().f_46443_) {
            // A jump is tried only when m_188501_() is below 0.05f; otherwise the call does
            // nothing.
            if (entity.m_9236_().f_46441_.m_188501_() < 0.05f) {
                // X and Z shift by (value - 0.5) * 16, so 0.25 gives -4. Y adds an integer draw
                // minus 8, so a draw of 3 gives -5.
                double newX = entity.m_20185_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 16.0D;
                double newY = entity.m_20186_() + (entity.m_9236_().f_46441_.m_188503_(16) - 8);
                double newZ = entity.m_20189_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 16.0D;

                // A failed m_20984_ attempt stays silent; the sound needs a true result.
                if (entity.m_20984_(newX, newY, newZ, true)) {
                    entity.m_9236_().m_6263_(
                            null,
                            entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            SoundEvents.f_11757_,
                            SoundSource.PLAYERS,
                            1.0F, 1.0F
                    );
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true; // Runs every single tick
    }
}
