/*
 * Tests the hammers, which break a square around the mined block, and the crafting bracelet, which
 * opens a crafting grid from the item or the key binding. mine() rebuilds the world, turns the
 * player, lays a 7 by 7 sheet across the look and breaks its centre; the fields tool, x and y
 * carry that setup to at() and the assertions.
 */
package com.seltarix.chickensadditions;

import static com.seltarix.chickensadditions.items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.client.Keybinds;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class ToolTest extends ModTest {
    ItemStack tool;
    boolean x, y;

    /**
     * Picks the sheet's plane: x gives (0, i, j), y gives (i, 0, j), neither gives (i, j, 0).
     */
    BlockPos at(int i, int j) { return new BlockPos(x ? 0 : i, y ? 0 : x ? i : j, x || y ? j : 0); }

    /** A 7x7 stone sheet across the look (dirt at one corner of the 3x3); breaks its centre; returns the blocks left. */
    int mine(Item hammer, int damage, float yaw, float pitch) {
        startWorld();
        tool = hold(hammer);
        tool.m_41721_(damage);
        player.m_7678_(0, 0, 0, yaw, pitch);
        var v = player.m_20154_();
        // A component above 0.5 in size marks its axis as the one looked along.
        x = Math.abs(v.f_82479_) > .5;
        y = Math.abs(v.f_82480_) > .5;
        for (int i = -3; i <= 3; i++) for (int j = -3; j <= 3; j++) set(at(i, j), i == 1 && j == 1 ? Blocks.f_50493_ : Blocks.f_50069_);
        // Places the player two blocks back from the centre along -v, y shifted by -1.03, then
        // breaks BlockPos.f_121853_.
        player.m_7678_(.5 - 2 * v.f_82479_, -1.03 - 2 * v.f_82480_, .5 - 2 * v.f_82481_, yaw, pitch);
        player.f_8941_.m_9280_(BlockPos.f_121853_);
        int left = 0;
        for (int i = -3; i <= 3; i++) for (int j = -3; j <= 3; j++) if (!level.m_46859_(at(i, j))) left++;
        return left;
    }

    @Test
    void hammersBreakTheSquareAroundTheMinedBlock() {
        // 49 cells minus the 3 by 3 less its f_50493_ corner (8) leaves 41; damage 8 and 8 drops
        // mean one each per block.
        assertEquals(41, mine(COPPER_HAMMER.get(), 0, 0, 0));
        assertEquals(8, tool.m_41773_());
        assertEquals(8, level.m_45976_(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).size());
        // COPPER_HEAVY_HAMMER clears 5 by 5 minus that corner, 24, leaving 25.
        assertEquals(25, mine(COPPER_HEAVY_HAMMER.get(), 0, 0, 0));
        // From damage 997 only 3 blocks go (46 left) and the main hand ends empty.
        assertEquals(46, mine(COPPER_HAMMER.get(), 997, 0, 0));
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void hammersMineThePlaneOfTheFaceLookedAt() {
        // Yaw -90 and pitch 90 move the sheet to the other planes; 41 in each shows the square
        // follows it.
        assertEquals(41, mine(COPPER_HAMMER.get(), 0, -90, 0));
        assertEquals(41, mine(COPPER_HAMMER.get(), 0, 0, 90));
    }

    @Test
    void braceletOpensACraftingGridThatStaysOpenAnywhere() {
        player.f_8941_.m_6261_(player, level, hold(CRAFTING_BRACELET.get()), InteractionHand.MAIN_HAND);
        // Moving to (100, 0, 100) and ticking must not close the CraftingMenu.
        player.m_6034_(100, 0, 100);
        tick(1);
        assertInstanceOf(CraftingMenu.class, player.f_36096_);
    }

    @Test
    void keyCOpensTheGridOnlyForBraceletCarriers() {
        // Without a bracelet the key press leaves f_36096_ null; once one is in the inventory, the
        // same press opens a CraftingMenu.
        Keybinds.CRAFTING_KEY.click();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(67));
        assertNull(player.f_36096_);
        player.m_150109_().m_36054_(new ItemStack(CRAFTING_BRACELET.get()));
        Keybinds.CRAFTING_KEY.click();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(67));
        assertInstanceOf(CraftingMenu.class, player.f_36096_);
    }
}
