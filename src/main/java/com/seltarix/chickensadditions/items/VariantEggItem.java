/*
 * Egg item whose stacks carry a chicken variant id in a string tag. createForVariant writes the
 * tag, and getVariant reads it back for the name, the tooltip and the landing code. Using the item
 * plays a sound and shrinks the stack unless the player's f_35937_ ability flag is set. Where
 * f_46443_ is false it also spawns a ThrownVariantEgg that holds that stack. On landing, the
 * projectile may drop one of the variant's drop item.
 */
package com.seltarix.chickensadditions.items;

import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class VariantEggItem extends EggItem {
    /**
     * Tag key for the variant id, shared by the write in createForVariant and the read in
     * getVariant.
     */
    public static final String VARIANT_TAG = "ChickenVariant";

    public VariantEggItem(Properties properties) {
        super(properties);
    }

    // Create a stack tagged with a specific variant
    public static ItemStack createForVariant(Item eggItem, ChickenVariant variant, int count) {
        ItemStack stack = new ItemStack(eggItem, count);
        // Only the id string is stored, so reading it back must go through ChickenVariant.byId.
        stack.m_41784_().m_128359_(VARIANT_TAG, variant.getId());
        return stack;
    }

    // Read the variant tag — defaults to BASE for plain (untagged) eggs
    public static ChickenVariant getVariant(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // No tag, or a tag without the key, both count as a plain egg.
        if (tag == null || !tag.m_128441_(VARIANT_TAG)) {
            return ChickenVariant.BASE;
        }
        return ChickenVariant.byId(tag.m_128461_(VARIANT_TAG));
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        ChickenVariant variant = getVariant(stack);
        // BASE gets a fixed name; other variants get their display name plus " Egg", so a display
        // name "Copper" gives "Copper Egg".
        if (variant == ChickenVariant.BASE) {
            return Component.m_237113_("Additions Egg");
        }
        return Component.m_237113_(variant.getDisplayName() + " Egg");
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        ChickenVariant variant = getVariant(stack);
        // Plain eggs add no tooltip lines.
        if (variant != ChickenVariant.BASE) {
            // The chance is scaled by 100 and rounded, e.g. 0.125 gives 12.5 and then 13.
            int percent = Math.round(variant.getEggDropChance() * 100f);
            tooltip.add(Component.m_237113_("Tier " + variant.getTier() + " Resource Egg").m_130940_(ChatFormatting.GOLD));
            // Three parts are chained: the gray percent text, the drop item's name in aqua, then
            // gray " when thrown".
            tooltip.add(Component.m_237113_(percent + "% chance to drop ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(variant.getDropItem().m_41466_().m_6881_().m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237113_(" when thrown").m_130940_(ChatFormatting.GRAY)));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Pitch is 0.4 / (r × 0.4 + 0.8) with r from m_188501_, e.g. r = 0.5 gives 0.4 / 1.0 =
        // 0.4; this sound call runs on both sides.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));

        if (!level.f_46443_) {
            ThrownVariantEgg thrownEgg = new ThrownVariantEgg(level, player);
            // The projectile is handed the held stack so its landing code can read the variant
            // tag.
            thrownEgg.m_37446_(itemstack);
            thrownEgg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrownEgg);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    // -------------------------------------------------------------------------
    // Inner projectile — handles drop roll on entity/block hit
    // -------------------------------------------------------------------------

    public static class ThrownVariantEgg extends ThrownEgg {
        public ThrownVariantEgg(Level level, LivingEntity owner) {
            super(level, owner);
        }

        public ThrownVariantEgg(Level level, double x, double y, double z) {
            super(level, x, y, z);
        }

        @Override
        protected void m_5790_(EntityHitResult result) {
            // Entity hits apply a damage amount of 0.0 through a source built from this projectile
            // and m_19749_().
            result.m_82443_().m_6469_(m_269291_().m_269390_(this, this.m_19749_()), 0.0F);
        }

        @Override
        protected void m_6532_(HitResult result) {
            // Super is not called, so only this logic runs on impact; the drop roll happens before
            // event 3 is broadcast and m_146870_ is called.
            if (!this.m_9236_().f_46443_) {
                onHitServer(result);
                this.m_9236_().m_7605_(this, (byte) 3);
                this.m_146870_();
            }
        }

        private void onHitServer(HitResult result) {
            // Entity hits are forwarded by hand because m_6532_ skips its super method.
            if (result.m_6662_() == HitResult.Type.ENTITY) {
                m_5790_((EntityHitResult) result);
            }

            ChickenVariant variant = getVariant(m_7846_());
            // A roll r below the chance drops one item: with chance 0.25, r = 0.1 drops and r =
            // 0.3 does not; BASE never drops.
            if (variant != ChickenVariant.BASE && this.f_19796_.m_188501_() < variant.getEggDropChance()) {
                this.m_19983_(new ItemStack(variant.getDropItem(), 1));
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        SoundEvents.f_12019_, SoundSource.NEUTRAL, 0.6F, 1.2F);
            }
        }
    }
}
