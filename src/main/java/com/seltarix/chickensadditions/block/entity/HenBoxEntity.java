/*
 * Holds up to four chickens inside a hen box block and turns their stay into eggs. Each server
 * tick, serverTick pulls nearby AdditionsChicken mobs in through tryEnterBox. That method saves
 * each chicken as an entity tag and removes it from the world. serverTick then counts up every
 * stored chicken's time, and once a stay is over releaseChicken spawns the chicken back out in
 * front of the box. A normal release puts eggs into a nine-slot item handler that the menu and the
 * item-handler capability expose, while breaking the block uses emergency releases and drops the
 * slots. Stored chickens and slots persist through m_183515_ and m_142466_.
 */
package com.seltarix.chickensadditions.block.entity;

import com.seltarix.chickensadditions.block.HenBoxBlock;
import com.seltarix.chickensadditions.client.gui.HenBoxMenu;
import com.seltarix.chickensadditions.items.ModItems;
import com.seltarix.chickensadditions.items.VariantEggItem;
import com.seltarix.chickensadditions.mob.AdditionsChicken;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HenBoxEntity extends BlockEntity implements MenuProvider {

    /**
     * Capacity checked by isFull; serverTick stops pulling chickens in once this many are stored.
     */
    public static final int MAX_CHICKENS = 4;
    /**
     * Base stay length before the speed adjustment in tryEnterBox.
     */
    public static final int STAY_DURATION_TICKS = 600;
    /**
     * Assigned to f_28231_ on each released chicken, before applyVariantHenBoxCooldown is called.
     */
    public static final int REENTRY_COOLDOWN_TICKS = 6000;

    /**
     * Chickens currently inside, in entry order; each holds the saved tag it will be re-created
     * from and its own tick counters.
     */
    private final List<StoredChicken> storedChickens = new ArrayList<>();

    /**
     * Nine output slots filled by releaseChicken; any slot change calls m_6596_ on this block
     * entity.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(9) {
        @Override
        protected void onContentsChanged(int slot) {
            HenBoxEntity.this.m_6596_();
        }
    };

    /**
     * Empty until onLoad wraps itemHandler, so getCapability hands out an empty optional before
     * then; invalidateCaps invalidates it again.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public HenBoxEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HEN_BOX.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.chickensadditions.hen_box");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new HenBoxMenu(containerId, playerInventory, this);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.lazyItemHandler = LazyOptional.of(() -> this.itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.lazyItemHandler.invalidate();
    }

    /**
     * Releases every stored chicken first; those are emergency releases, which add no eggs to
     * itemHandler, so the copy below holds everything. Each slot is then copied into a
     * SimpleContainer of the same size for Containers.m_19002_.
     */
    public void drops(Level level, BlockPos pos, BlockState state) {
        emptyAllChickens(level, pos, state);

        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(level, pos, inventory);
    }

    public boolean isFull() {
        return this.storedChickens.size() >= MAX_CHICKENS;
    }

    /**
     * Rejects the chicken on a missing or client-side level (f_46443_ true), a full box, or when
     * canEnterHenBox says no; returns true only after the chicken is saved and stored.
     */
    public boolean tryEnterBox(AdditionsChicken chicken) {
        if (this.f_58857_ == null || this.f_58857_.f_46443_ || this.isFull() || !chicken.canEnterHenBox()) {
            return false;
        }

        chicken.m_8127_();
        chicken.m_20153_();

        // Faster chickens stay a shorter time, but never less than 100 ticks
        float speedMultiplier = 1.0f - (chicken.getSpeedStat() - 1) * 0.15f;
        // Worked values: speed 1 gives multiplier 1.0 and 600 ticks; speed 3 gives 0.7 and 420;
        // speed 7 gives 0.1, so 60, raised to 100. A speed below 1 makes the stay longer than 600.
        int adjustedStayTicks = Math.max(100, (int)(STAY_DURATION_TICKS * speedMultiplier));

        // The state is saved before the chicken is removed below, since this tag is the only copy
        // kept; Leash and UUID are stripped so re-creating the chicken from the tag does not bring
        // them back.
        CompoundTag entityTag = new CompoundTag();
        chicken.m_20223_(entityTag);
        entityTag.m_128473_("Leash");
        entityTag.m_128473_("UUID");

        // Starts at zero ticks in the box.
        this.storedChickens.add(new StoredChicken(entityTag, 0, adjustedStayTicks));

        this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_11695_, SoundSource.BLOCKS, 1.0f, 1.0f);

        chicken.m_146870_();

        this.m_6596_();
        return true;
    }

    /**
     * Entry runs before release, so a chicken that entered this tick also gets its first counted
     * tick. changed collects both phases so m_6596_ runs at most once per tick.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, HenBoxEntity blockEntity) {
        boolean changed = false;

        if (!blockEntity.isFull()) {
            // Searches the block's box grown by 1.5 on each side; the loop breaks as soon as the
            // box fills.
            AABB pickupBox = new AABB(pos).m_82400_(1.5);
            List<AdditionsChicken> nearbyChickens = level.m_45976_(AdditionsChicken.class, pickupBox);
            for (AdditionsChicken chicken : nearbyChickens) {
                if (blockEntity.isFull()) break;
                if (blockEntity.tryEnterBox(chicken)) {
                    changed = true;
                }
            }
        }

        // The iterator lets released entries be removed while walking the list. A failed release
        // keeps the entry and retries on later ticks, with ticksInBox still counting up.
        Iterator<StoredChicken> iterator = blockEntity.storedChickens.iterator();
        while (iterator.hasNext()) {
            StoredChicken chicken = iterator.next();
            chicken.ticksInBox++;
            if (chicken.ticksInBox >= chicken.minStayTicks) {
                if (blockEntity.releaseChicken(level, pos, state, chicken.entityData, false)) {
                    iterator.remove();
                    changed = true;
                }
            }
        }

        if (changed) {
            blockEntity.m_6596_();
        }
    }

    /**
     * Re-creates the chicken from entityData just in front of the box's FACING side. A normal
     * release first checks the block in front and returns false if that check fails, leaving the
     * record in place. An emergency release skips both the check and the eggs. If the tag does not
     * load as an AdditionsChicken, the result is emergencyRelease, so emptying still discards the
     * record but a tick keeps it.
     */
    public boolean releaseChicken(Level level, BlockPos pos, BlockState state, CompoundTag entityData, boolean emergencyRelease) {
        Direction facing = state.m_61143_(HenBoxBlock.FACING);
        BlockPos frontPos = pos.m_121945_(facing);

        if (!emergencyRelease) {
            BlockState frontState = level.m_8055_(frontPos);
            if (!frontState.m_60812_(level, frontPos).m_83281_()) {
                return false;
            }
        }

        Entity entity = EntityType.m_20645_(entityData, level, loadedEntity -> {
            // Spawn point is the block centre pushed 0.7 along the facing's horizontal steps and
            // 0.2 above the block's base; a step of 1 on x gives pos.x + 1.2.
            double spawnX = pos.m_123341_() + 0.5 + facing.m_122429_() * 0.7;
            double spawnY = pos.m_123342_() + 0.2;
            double spawnZ = pos.m_123343_() + 0.5 + facing.m_122431_() * 0.7;
            loadedEntity.m_7678_(spawnX, spawnY, spawnZ, facing.m_122435_(), 0.0f);
            return loadedEntity;
        });

        if (entity instanceof AdditionsChicken chicken) {
            chicken.f_28231_ = REENTRY_COOLDOWN_TICKS;
            chicken.applyVariantHenBoxCooldown();

            if (!emergencyRelease) {
                ItemStack eggOutput = createEggOutput(chicken, level);
                // Eggs go into the slots first; whatever does not fit is dropped at the centre of
                // the block in front.
                ItemStack remainder = ItemHandlerHelper.insertItemStacked(this.itemHandler, eggOutput, false);

                if (!remainder.m_41619_()) {
                    Containers.m_18992_(level, frontPos.m_123341_() + 0.5, frontPos.m_123342_() + 0.5, frontPos.m_123343_() + 0.5, remainder);
                }

                level.m_5594_(null, pos, SoundEvents.f_11752_, SoundSource.BLOCKS, 1.0f, 1.0f);
            }

            level.m_5594_(null, pos, SoundEvents.f_11696_, SoundSource.BLOCKS, 1.0f, 1.0f);

            // This result decides whether serverTick drops the stored record.
            return level.m_7967_(chicken);
        }
        return emergencyRelease;
    }

    /**
     * Starts at one egg and makes one extra roll per productivity point above 1, each adding an
     * egg when the value drawn is under 0.25. Productivity 3 rolls twice and yields 1 to 3 eggs,
     * while 1 or less yields exactly 1. BASE chickens give plain eggs; other variants give a
     * VARIANT_EGG stack made for that variant.
     */
    private ItemStack createEggOutput(AdditionsChicken chicken, Level level) {
        int count = 1;
        for (int i = 1; i < chicken.getProductivityStat(); i++) {
            if (level.f_46441_.m_188501_() < 0.25f) {
                count++;
            }
        }

        ChickenVariant variant = chicken.getChickenVariant();
        if (variant == ChickenVariant.BASE) {
            return new ItemStack(Items.f_42521_, count);
        } else {
            return VariantEggItem.createForVariant(ModItems.VARIANT_EGG.get(), variant, count);
        }
    }

    /**
     * Return values are ignored and the list is cleared afterwards, so every stored chicken leaves
     * the box whether or not its spawn succeeded.
     */
    public void emptyAllChickens(Level level, BlockPos pos, BlockState state) {
        for (StoredChicken chicken : this.storedChickens) {
            releaseChicken(level, pos, state, chicken.entityData, true);
        }
        this.storedChickens.clear();
    }

    /**
     * Writes the slots under Inventory and one compound per stored chicken under Chickens, holding
     * its tag and both counters, so a stay resumes where it left off.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", this.itemHandler.serializeNBT());

        ListTag listTag = new ListTag();
        for (StoredChicken chicken : this.storedChickens) {
            CompoundTag entityTag = new CompoundTag();
            entityTag.m_128365_("EntityData", chicken.entityData);
            entityTag.m_128405_("TicksInBox", chicken.ticksInBox);
            entityTag.m_128405_("MinStayTicks", chicken.minStayTicks);
            listTag.add(entityTag);
        }
        tag.m_128365_("Chickens", listTag);
    }

    /**
     * Clears the list before reading so a reload does not duplicate chickens; entries are rebuilt
     * in saved order from the same keys m_183515_ writes.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.itemHandler.deserializeNBT(tag.m_128469_("Inventory"));

        this.storedChickens.clear();
        ListTag listTag = tag.m_128437_("Chickens", 10);
        for (int i = 0; i < listTag.size(); i++) {
            CompoundTag entityTag = listTag.m_128728_(i);
            this.storedChickens.add(new StoredChicken(
                    entityTag.m_128469_("EntityData"),
                    entityTag.m_128451_("TicksInBox"),
                    entityTag.m_128451_("MinStayTicks")
            ));
        }
    }

    /**
     * ticksInBox stays mutable because serverTick raises it each tick; the tag and the stay length
     * are fixed at entry.
     */
    private static class StoredChicken {
        final CompoundTag entityData;
        int ticksInBox;
        final int minStayTicks;

        StoredChicken(CompoundTag entityData, int ticksInBox, int minStayTicks) {
            this.entityData = entityData;
            this.ticksInBox = ticksInBox;
            this.minStayTicks = minStayTicks;
        }
    }
}
