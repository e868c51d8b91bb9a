/*
 * Chicken whose variant id, speed and productivity stats and feed-conversion progress live in
 * synced entity data, while the hen box cooldown and the pending conversion id are plain server
 * fields. An added AI goal walks the chicken to a nearby hen box that is not full whenever
 * canEnterHenBox allows. Feeding specialized feed to an adult BASE chicken counts up progress
 * until the feed's required count switches its variant. Breeding rolls the child's variant through
 * ChickenBreedingManager and passes stats down through inheritStat. All of this state is saved to
 * and restored from the entity tag.
 */
package com.seltarix.chickensadditions.mob;

import com.seltarix.chickensadditions.block.entity.HenBoxEntity;
import com.seltarix.chickensadditions.items.SpecializedFeedItem;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenBreedingManager;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AdditionsChicken extends Chicken {
    /**
     * The variant is stored as its id string and resolved through ChickenVariant.byId on every
     * read.
     */
    private static final EntityDataAccessor<String> DATA_VARIANT =
            SynchedEntityData.m_135353_(AdditionsChicken.class, EntityDataSerializers.f_135030_);
    /**
     * Speed and productivity are kept in 1..5 by their setters.
     */
    private static final EntityDataAccessor<Integer> DATA_SPEED_STAT =
            SynchedEntityData.m_135353_(AdditionsChicken.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_PRODUCTIVITY_STAT =
            SynchedEntityData.m_135353_(AdditionsChicken.class, EntityDataSerializers.f_135028_);
    /**
     * Counts feeds toward pendingConversionVariant and is reset to 0 whenever the variant is set.
     */
    private static final EntityDataAccessor<Integer> DATA_CONVERSION_PROGRESS =
            SynchedEntityData.m_135353_(AdditionsChicken.class, EntityDataSerializers.f_135028_);

    // Server-side cooldown tracking (not synced to client)
    private long henBoxCooldown = 0;

    // Tracks which variant is being worked toward via specialized feed
    private String pendingConversionVariant = "";

    public AdditionsChicken(EntityType<? extends Chicken> entityType, Level level) {
        super(entityType, level);
    }

    // -------------------------------------------------------------------------
    // Entity data
    // -------------------------------------------------------------------------

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are BASE, both stats at 1 and progress 0, the lowest values the setters allow.
        this.f_19804_.m_135372_(DATA_VARIANT, ChickenVariant.BASE.getId());
        this.f_19804_.m_135372_(DATA_SPEED_STAT, 1);
        this.f_19804_.m_135372_(DATA_PRODUCTIVITY_STAT, 1);
        this.f_19804_.m_135372_(DATA_CONVERSION_PROGRESS, 0);
    }

    // -------------------------------------------------------------------------
    // AI
    // -------------------------------------------------------------------------

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Priority 3 among the inherited goals; the goal claims only the MOVE flag.
        this.f_21345_.m_25352_(3, new EnterHenBoxGoal(this));
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void m_8107_() {
        // Keep the vanilla egg timer from running out
        this.f_28231_ = 6000;
        super.m_8107_();
    }

    protected Component m_5677_() {
        // The shown name is the current variant's display name.
        return Component.m_237113_(getChickenVariant().getDisplayName());
    }

    // -------------------------------------------------------------------------
    // HenBox integration
    // -------------------------------------------------------------------------

    public boolean canEnterHenBox() {
        // Babies and chickens for which m_20159_ is true are excluded, and game time must have
        // reached the stored cooldown; with the starting cooldown of 0, any adult passing the
        // other checks qualifies at once.
        return !this.m_6162_() && 
               !this.m_20159_() && 
               this.m_9236_().m_46467_() >= this.henBoxCooldown;
    }

    /**
     * Takes an absolute game time, not a duration; canEnterHenBox compares the current game time
     * against it.
     */
    public void setHenBoxCooldown(long gameTime) {
        this.henBoxCooldown = gameTime;
    }

    public void applyVariantHenBoxCooldown() {
        int baseTicks = getChickenVariant().getBaseCooldownTicks();
        // Speed stat multiplier: speed 1 = 1.0x, speed 5 = 0.4x
        float speedMultiplier = 1.0F - (getSpeedStat() - 1) * 0.15F;
        // Speed 3 gives 1 − 2 × 0.15 = 0.7, so a 2000-tick base becomes 1400; the floor is 600, so
        // base 800 at speed 5 gives 320, raised to 600.
        long adjustedCooldown = Math.max(600, (long)(baseTicks * speedMultiplier));
        setHenBoxCooldown(this.m_9236_().m_46467_() + adjustedCooldown);
    }

    public ItemStack createHenBoxOutput() {
        ChickenVariant variant = getChickenVariant();
        // Disabled variants and variants whose drop is Items.f_41852_ return ItemStack.f_41583_
        // instead of output.
        if (!variant.isEnabled()) {
            return ItemStack.f_41583_;
        }
        Item drop = variant.getDropItem();
        if (drop == Items.f_41852_) {
            return ItemStack.f_41583_;
        }

        // Productivity stat affects quantity: base is 1, up to +4 at productivity 5
        // Higher productivity = better chance of an extra item
        int count = 1;
        // Each roll is independent, so productivity 1 always gives 1 item and productivity 5 gives
        // 1 to 5, averaging 2.
        for (int i = 1; i < getProductivityStat(); i++) {
            // Each point of productivity above 1 gives a 25% chance for one more ([stat-1]/4)
            if (this.f_19796_.m_188501_() < 0.25F) {
                count++;
            }
        }
        return new ItemStack(drop, count);
    }


    // -------------------------------------------------------------------------
    // Specialized Breeding Feed
    // -------------------------------------------------------------------------

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only specialized feed is handled here; any other item, or feed that fails the checks,
        // goes to the super interaction.
        if (stack.m_41720_() instanceof SpecializedFeedItem feedItem) {
            ChickenVariant targetVariant = SpecializedFeedItem.getTargetVariant(stack);

            // Conversion needs an adult BASE chicken and a target variant that both allows feed
            // conversion and is enabled.
            if (!this.m_6162_()
                    && getChickenVariant() == ChickenVariant.BASE
                    && targetVariant.canConvertWithFeed()
                    && targetVariant.isEnabled()) {

                // Off a ServerLevel it returns early without touching progress or the stack,
                // giving the same result as the end of the branch.
                if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
                    return InteractionResult.m_19078_(this.m_9236_().f_46443_);
                }

                // Switching to feed for a different variant drops the progress made toward the
                // previous one, e.g. 3 feeds toward one target followed by one of another leaves
                // progress at 1.
                if (!targetVariant.getId().equals(this.pendingConversionVariant)) {
                    this.pendingConversionVariant = targetVariant.getId();
                    setConversionProgress(0);
                }

                int newProgress = getConversionProgress() + 1;
                setConversionProgress(newProgress);

                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }

                this.m_5496_(SoundEvents.f_11912_, 1.0F, 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);

                // With a requirement of 5, the fifth feed converts; setChickenVariant also zeroes
                // progress, and the pending id is cleared so the next target starts fresh.
                if (newProgress >= feedItem.getFeedsRequired()) {
                    setChickenVariant(targetVariant);
                    this.pendingConversionVariant = "";

                    this.m_5496_(SoundEvents.f_12644_, 0.7F, 1.5F);
                    serverLevel.m_8767_(ParticleTypes.f_123767_,
                            this.m_20185_(), this.m_20227_(0.5D), this.m_20189_(),
                            25, 0.3D, 0.3D, 0.3D, 0.15D);
                } else {
                    // Feeds short of the goal give a smaller particle burst: 8 particles instead
                    // of 25.
                    serverLevel.m_8767_(ParticleTypes.f_123748_,
                            this.m_20185_(), this.m_20227_(0.5D), this.m_20189_(),
                            8, 0.25D, 0.25D, 0.25D, 0.05D);
                }

                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        }
        return super.m_6071_(player, hand);
    }

    // -------------------------------------------------------------------------
    // Breeding / offspring
    // -------------------------------------------------------------------------

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Variants above tier 2 require their own breeding item
        ChickenVariant variant = getChickenVariant();
        // Tier 2 and below defer to the inherited check, so they accept the same food as a plain
        // chicken.
        if (variant.getTier() <= 2) {
            return super.m_6898_(stack);
        }
        return stack.m_150930_(variant.getBreedingItem());
    }

    @Override
    public void m_27595_(@Nullable Player player) {
        // A null player is ignored for variants where canUseAutoBreeder is false; a real player
        // always goes on to super.
        if (player == null && !getChickenVariant().canUseAutoBreeder()) {
            return;
        }
        super.m_27595_(player);
    }

    @Override
    @Nullable
    public Chicken m_142606_(ServerLevel level, AgeableMob otherParent) {
        // If the mate is not an AdditionsChicken, the child keeps its defaults of BASE and stats
        // of 1; a null from m_20615_ is returned as is.
        AdditionsChicken baby = ModEntities.ADDITIONS_CHICKEN.get().m_20615_(level);
        if (baby != null && otherParent instanceof AdditionsChicken mate) {
            ChickenVariant childVariant = ChickenBreedingManager.rollOffspringVariant(
                    getChickenVariant(), mate.getChickenVariant(), this.f_19796_
            );
            baby.setChickenVariant(childVariant);

            // Inherit stats from both parents with some mutation chance
            baby.setSpeedStat(inheritStat(getSpeedStat(), mate.getSpeedStat()));
            baby.setProductivityStat(inheritStat(getProductivityStat(), mate.getProductivityStat()));
        }
        return baby;
    }

    /**
     * E.g. parents 3 and 3 give 4 about one time in five, otherwise 3; parents 2 and 4 give 2 or
     * 4, never 3; parents 5 and 5 stay 5 because of the cap.
     */
    private int inheritStat(int parentA, int parentB) {
        // Pick one parent's stat, with small chance of +1 mutation
        int base = this.f_19796_.m_188499_() ? parentA : parentB;
        // 20% chance of beneficial mutation when both parents match
        if (parentA == parentB && this.f_19796_.m_188501_() < 0.2F) {
            return Math.min(5, base + 1);
        }
        return base;
    }

    // -------------------------------------------------------------------------
    // Variant and stats
    // -------------------------------------------------------------------------

    public ChickenVariant getChickenVariant() {
        return ChickenVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    public void setChickenVariant(ChickenVariant variant) {
        // Fall back to BASE if the requested variant is disabled
        ChickenVariant target = variant.isEnabled() ? variant : ChickenVariant.BASE;
        // Setting any variant, even the current one, also zeroes conversion progress.
        this.f_19804_.m_135381_(DATA_VARIANT, target.getId());
        setConversionProgress(0);
    }

    public int getSpeedStat() { return this.f_19804_.m_135370_(DATA_SPEED_STAT); }
    public void setSpeedStat(int value) {
        // Values outside 1..5 are clamped, e.g. 7 becomes 5 and 0 becomes 1.
        this.f_19804_.m_135381_(DATA_SPEED_STAT, Mth.m_14045_(value, 1, 5));
    }

    public int getProductivityStat() { return this.f_19804_.m_135370_(DATA_PRODUCTIVITY_STAT); }
    public void setProductivityStat(int value) {
        this.f_19804_.m_135381_(DATA_PRODUCTIVITY_STAT, Mth.m_14045_(value, 1, 5));
    }

    public int getConversionProgress() { return this.f_19804_.m_135370_(DATA_CONVERSION_PROGRESS); }
    public void setConversionProgress(int progress) {
        // Negative progress is stored as 0.
        this.f_19804_.m_135381_(DATA_CONVERSION_PROGRESS, Math.max(0, progress));
    }

    // -------------------------------------------------------------------------
    // NBT
    // -------------------------------------------------------------------------

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The cooldown is saved as an absolute game time, not as time remaining.
        tag.m_128356_("HenBoxCooldown", this.henBoxCooldown);
        tag.m_128359_("ChickenVariant", getChickenVariant().getId());
        tag.m_128405_("SpeedStat", getSpeedStat());
        tag.m_128405_("ProductivityStat", getProductivityStat());
        tag.m_128405_("ConversionProgress", getConversionProgress());
        tag.m_128359_("PendingVariant", this.pendingConversionVariant);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.henBoxCooldown = tag.m_128454_("HenBoxCooldown");
        // Each key is applied only if present, so a tag lacking a key keeps the defaults from
        // m_8097_.
        if (tag.m_128441_("ChickenVariant")) setChickenVariant(ChickenVariant.byId(tag.m_128461_("ChickenVariant")));
        if (tag.m_128441_("SpeedStat")) setSpeedStat(tag.m_128451_("SpeedStat"));
        if (tag.m_128441_("ProductivityStat")) setProductivityStat(tag.m_128451_("ProductivityStat"));
        // Progress must be restored after the variant, because setChickenVariant zeroes it; in the
        // reverse order the saved progress would be lost.
        if (tag.m_128441_("ConversionProgress")) setConversionProgress(tag.m_128451_("ConversionProgress"));
        if (tag.m_128441_("PendingVariant")) this.pendingConversionVariant = tag.m_128461_("PendingVariant");
    }

    // -------------------------------------------------------------------------
    // HenBox AI Goal
    // -------------------------------------------------------------------------

    public static class EnterHenBoxGoal extends Goal {
        private final AdditionsChicken chicken;
        /**
         * Set by m_8036_ from the search and reused by later calls; null means no box was found.
         */
        private BlockPos targetBox;

        public EnterHenBoxGoal(AdditionsChicken chicken) {
            this.chicken = chicken;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        /**
         * Starts only when the chicken may enter a box and a non-full HenBoxEntity lies within the
         * search area.
         */
        public boolean m_8036_() {
            if (!this.chicken.canEnterHenBox()) return false;
            this.targetBox = findNearbyHenBox();
            return this.targetBox != null;
        }

        /**
         * Stops once m_6084_ is false, the cooldown blocks entry, the target no longer holds a
         * HenBoxEntity, or the box fills.
         */
        public boolean m_8045_() {
            return this.targetBox != null && 
                   this.chicken.m_6084_() && 
                   this.chicken.canEnterHenBox() &&
                   this.chicken.m_9236_().m_7702_(this.targetBox) instanceof HenBoxEntity box &&
                   !box.isFull();
        }

        public void m_8056_() {
            if (this.targetBox != null) {
                // Aims at the block's x and z plus 0.5, the horizontal center of the box block.
                this.chicken.m_21573_().m_26519_(
                    this.targetBox.m_123341_() + 0.5D,
                    this.targetBox.m_123342_(),
                    this.targetBox.m_123343_() + 0.5D,
                    1.0D
                );
            }
        }

        public void m_8037_() {
            // Repeats the move order whenever m_26571_() is true, so the chicken keeps heading for
            // the box while the goal continues.
            if (this.targetBox != null && this.chicken.m_21573_().m_26571_()) {
                this.chicken.m_21573_().m_26519_(
                    this.targetBox.m_123341_() + 0.5D,
                    this.targetBox.m_123342_(),
                    this.targetBox.m_123343_() + 0.5D,
                    1.0D
                );
            }
        }

        private BlockPos findNearbyHenBox() {
            BlockPos chickenPos = this.chicken.m_20183_();
            // Search nearby positions (16 horizontally, 4 vertically)
            for (BlockPos pos : BlockPos.m_121925_(chickenPos, 16, 4, 16)) {
                if (this.chicken.m_9236_().m_7702_(pos) instanceof HenBoxEntity box) {
                    if (!box.isFull()) {
                        // The first non-full box in the search's iteration order wins, not
                        // necessarily the nearest one.
                        return pos.m_7949_();
                    }
                }
            }
            return null;
        }
    }
}
