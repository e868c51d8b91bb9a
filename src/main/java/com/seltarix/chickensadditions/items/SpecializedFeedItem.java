/*
 * Defines one feed item whose target ChickenVariant is held in the stack's tag as a string under
 * TargetVariant, rather than in separate items. createForVariant writes that id and
 * getTargetVariant reads it back, falling back to BASE when the tag or key is absent. The display
 * name and tooltip both come from the variant that is read. feedsRequired is fixed per item
 * instance, set to 4 where the item is registered, and is shown only in the tooltip here.
 */
package com.seltarix.chickensadditions.items;

import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SpecializedFeedItem extends Item {
    public static final String VARIANT_TAG = "TargetVariant";
    /**
     * Feedings the item reports as needed for a conversion; here it only appears in the tooltip
     * text.
     */
    private final int feedsRequired;

    public SpecializedFeedItem(Properties properties, int feedsRequired) {
        super(properties);
        this.feedsRequired = feedsRequired;
    }

    public int getFeedsRequired() {
        return feedsRequired;
    }

    /**
     * m_41784_ yields the stack's tag, creating one if needed, before the variant id is written.
     * So createForVariant(feed, v, 1) gives a single feed stack whose TargetVariant holds
     * v.getId().
     */
    public static ItemStack createForVariant(Item feedItem, ChickenVariant variant, int count) {
        ItemStack stack = new ItemStack(feedItem, count);
        stack.m_41784_().m_128359_(VARIANT_TAG, variant.getId());
        return stack;
    }

    /**
     * A stack with no tag, or with a tag that lacks TargetVariant, counts as BASE. Any stored
     * string is passed to ChickenVariant.byId as it is.
     */
    public static ChickenVariant getTargetVariant(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(VARIANT_TAG)) {
            return ChickenVariant.byId(tag.m_128461_(VARIANT_TAG));
        }
        return ChickenVariant.BASE;
    }

    /**
     * BASE stacks are named "Uninfused Chicken Feed". Any other variant gives its display name
     * plus " Feed", so a variant shown as "Golden" would read "Golden Feed".
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        ChickenVariant variant = getTargetVariant(stack);
        if (variant == ChickenVariant.BASE) {
            return Component.m_237113_("Uninfused Chicken Feed");
        }
        return Component.m_237113_(variant.getDisplayName() + " Feed");
    }

    /**
     * BASE stacks add no tooltip lines. Any other variant adds exactly two: the target variant in
     * gray, then the feeding count in dark green.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        ChickenVariant variant = getTargetVariant(stack);
        if (variant != ChickenVariant.BASE) {
            tooltip.add(Component.m_237113_("Transforms an Additions Chicken into a " + variant.getDisplayName())
                    .m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237113_("Requires " + feedsRequired + " feedings")
                    .m_130940_(ChatFormatting.DARK_GREEN));
        }
    }
}
