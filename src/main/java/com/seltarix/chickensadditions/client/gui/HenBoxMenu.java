/*
 * Container menu that pairs the hen box's item-handler slots with the player's inventory. The
 * server builds it from the entity; the client builds it from the position in the open-screen
 * buffer. Slots are added box first, then the main inventory, then the hotbar: menu indices 0-8
 * are the box and 9-44 the player. Shift-click ranges depend on this order. Validity is checked
 * against the box's position and block.
 */
package com.seltarix.chickensadditions.client.gui;

import com.seltarix.chickensadditions.block.ModBlocks;
import com.seltarix.chickensadditions.block.entity.HenBoxEntity;
import com.seltarix.chickensadditions.client.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class HenBoxMenu extends AbstractContainerMenu {
    /**
     * The box slots take menu indices 0 to 8.
     */
    private static final int BOX_SLOTS = 9;
    /**
     * 27 main slots plus 9 hotbar slots, so the player slots are menu indices 9 to 44.
     */
    private static final int PLAYER_SLOTS = 36;

    public final HenBoxEntity blockEntity;
    private final ContainerLevelAccess access;

    // Client side: the box position comes from the buffer written by NetworkHooks.openScreen
    public HenBoxMenu(int containerId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // On the client the position is read from the buffer, and the block entity found there in
        // the client level is used as the box.
        this(containerId, playerInventory, (HenBoxEntity) playerInventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public HenBoxMenu(int containerId, Inventory playerInventory, HenBoxEntity blockEntity) {
        super(ModMenuTypes.HEN_BOX_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        // The level and position are captured here for the validity check in m_6875_.
        this.access = ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_());

        // The box's 9 slots in the dispenser's 3x3 layout
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    // The handler index col + row * 3 runs from 0 to 8, with 18 pixels between
                    // slots. For example, row 1, col 2 is handler slot 5 at (62 + 36, 17 + 18) =
                    // (98, 35).
                    this.m_38897_(new SlotItemHandler(handler, col + row * 3, 62 + col * 18, 17 + row * 18));
                }
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The main grid uses inventory indices 9-35 via col + row * 9 + 9. For example,
                // row 2, col 0 is inventory slot 27 at (8, 84 + 36) = (8, 120).
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // The hotbar is inventory indices 0-8, placed in its own row at y 142.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    // Shift-click: box slots go to the player's inventory, inventory slots go to the box
    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Box slots move into the range 9 to 45, where 45 is one past the last player slot. Player
        // slots move into 0 to 9, the box.
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // The copy is taken before the move and returned when something moved. The empty stack is
        // returned when nothing could be moved.
        ItemStack original = stack.m_41777_();

        if (index < BOX_SLOTS) {
            if (!this.m_38903_(stack, BOX_SLOTS, BOX_SLOTS + PLAYER_SLOTS, true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(stack, 0, BOX_SLOTS, false)) {
            return ItemStack.f_41583_;
        }

        // A slot left empty by the move is set to the empty stack; otherwise it is only marked
        // changed.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return original;
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(this.access, player, ModBlocks.HEN_BOX.get());
    }
}
