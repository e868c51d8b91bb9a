/*
 * Exercises the auto breeder and the hen box in a live level. Helpers spawn mod hens with set
 * stats, build floored pens and place the box by a player right-click so it gets a facing. Each
 * test then runs server ticks and checks where hens, eggs and menu items ended up, counted by
 * alive() and dropped(). The box cell b is shared by box(), dropped() and most tests.
 */
package com.seltarix.chickensadditions;

import static com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.block.HenBoxBlock;
import com.seltarix.chickensadditions.block.ModBlocks;
import com.seltarix.chickensadditions.block.entity.HenBoxEntity;
import com.seltarix.chickensadditions.client.gui.*;
import com.seltarix.chickensadditions.items.*;
import com.seltarix.chickensadditions.mob.*;
import com.seltarix.chickensadditions.mob.mobvariant.ChickenVariant;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;

class HenBoxTest extends ModTest {
    /**
     * Cell the hen box occupies; box() places it here and dropped() looks for eggs around it.
     */
    final BlockPos b = new BlockPos(0, 1, 0);

    /**
     * Spawns a mod hen at (x, 1, z); speed sets both its speed and productivity stats, so tests
     * never vary them apart.
     */
    AdditionsChicken hen(double x, double z, ChickenVariant v, int speed) {
        AdditionsChicken c = ModEntities.ADDITIONS_CHICKEN.get().m_20615_(level);
        c.setChickenVariant(v);
        c.setSpeedStat(speed);
        c.setProductivityStat(speed);
        return add(c, x, z);
    }

    <T extends Animal> T add(T a, double x, double z) {
        a.m_7678_(x, 1, z, 0, 0);
        level.m_7967_(a);
        return a;
    }

    /**
     * All AdditionsChicken within 1000 blocks of the origin horizontally and heights -64 to 320,
     * so a count below the number spawned means hens are inside a box.
     */
    List<AdditionsChicken> alive() { return level.m_45976_(AdditionsChicken.class, new AABB(-1e3, -64, -1e3, 1e3, 320, 1e3)); }

    /**
     * Sums stack sizes, not entity counts, of VARIANT_EGG items whose VariantEggItem.getVariant is
     * v, among item entities in the area built from b's cell with m_82400_(2).
     */
    int dropped(ChickenVariant v) {
        return level.m_45976_(ItemEntity.class, new AABB(b).m_82400_(2)).stream().map(ItemEntity::m_32055_)
                .filter(s -> s.m_150930_(ModItems.VARIANT_EGG.get()) && VariantEggItem.getVariant(s) == v).mapToInt(ItemStack::m_41613_).sum();
    }

    /**
     * Stands the player at (0.5, 1, 3.5) with yaw 180 and right-clicks the UP face of b.m_7495_()
     * holding HEN_BOX; the tests expect the box at b facing SOUTH, and the cast fails if no
     * HenBoxEntity ends up there.
     */
    HenBoxEntity box() {
        player.m_7678_(0.5, 1, 3.5, 180, 0);
        hold(ModItems.HEN_BOX.get());
        rightClick(b.m_7495_(), Direction.UP);
        return (HenBoxEntity) level.m_7702_(b);
    }

    /**
     * Builds a pen at x offset ox: a 22 by 22 floor of f_50493_ from -1 to 20, and if fenced
     * f_50132_ at y 1 on the edge of the square -1..4, enclosing cells 0..3. An AUTO_BREEDER_BLOCK
     * replaces the floor at (ox, 0, 0); n animals spawn at (ox + 1.5, 1.5), mod hens of v with
     * stats 1, or EntityType.f_20555_ when v is null.
     */
    List<Animal> pen(int ox, int n, boolean fenced, ChickenVariant v) {
        for (int x = -1; x <= 20; x++) for (int z = -1; z <= 20; z++) {
            set(new BlockPos(ox + x, 0, z), Blocks.f_50493_);
            // Example: x = 2, z = -1 has min < 0 and max <= 4, so it gets a block; x = 2, z = 2 is
            // inside and gets none.
            if (fenced && Math.max(x, z) <= 4 && (Math.min(x, z) < 0 || Math.max(x, z) == 4)) set(new BlockPos(ox + x, 1, z), Blocks.f_50132_);
        }
        set(new BlockPos(ox, 0, 0), ModBlocks.AUTO_BREEDER_BLOCK.get());
        List<Animal> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(v == null ? add(EntityType.f_20555_.m_20615_(level), ox + 1.5, 1.5) : hen(ox + 1.5, 1.5, v, 1));
        return l;
    }

    @Test
    void breederPutsTheAdultsOfAClosedPenInLove() {
        // The COAL pen at 0 and the f_20555_ pen at 200 are expected in love; the matching COAL
        // pen at 100 and the pens at 300 (unfenced), 400 (one animal) and 500 (seven) are not.
        List<Animal> love = new ArrayList<>(pen(0, 2, true, COAL)), none = new ArrayList<>(pen(100, 2, true, COAL));
        love.addAll(pen(200, 2, true, null));
        for (int[] p : new int[][] {{300, 2, 0}, {400, 1, 1}, {500, 7, 1}}) none.addAll(pen(p[0], p[1], p[2] == 1, null));
        // 599 ticks then one more pins the breeder's action to exactly tick 600.
        tick(599);
        assertFalse(love.get(0).m_27593_());
        tick(1);
        assertTrue(love.stream().allMatch(Animal::m_27593_));
        assertTrue(none.stream().noneMatch(Animal::m_27593_));
    }

    @Test
    void henBoxTakesChickensInAndLaysTheirEggs() {
        HenBoxEntity box = box();
        assertEquals(Direction.SOUTH, level.m_8055_(b).m_61143_(HenBoxBlock.FACING));
        // Opens HenBoxMenu on the server; NetworkHooks.clientMenu and clientScreen must point at
        // the same box and menu.
        rightClick(b, Direction.UP);
        HenBoxMenu menu = (HenBoxMenu) player.f_36096_;
        assertSame(box, ((HenBoxMenu) NetworkHooks.clientMenu).blockEntity);
        assertSame(NetworkHooks.clientMenu, ((HenBoxScreen) NetworkHooks.clientScreen).getMenu());
        // Eight stacks of 64 go into the inventory, then player slots 9 to 44 are shift-moved; box
        // slot 7 is expected to hold a full 64.
        for (int i = 0; i < 8; i++) player.m_150109_().m_36054_(new ItemStack(Items.f_42329_, 64));
        for (int i = 9; i < 45; i++) menu.m_7648_(player, i);
        assertEquals(64, menu.f_38839_.get(7).m_7993_().m_41613_());
        List<AdditionsChicken> c = new ArrayList<>();
        // Five hens one block south of the box; after one tick the first four have m_213877_ true
        // and the fifth does not.
        for (int i = 0; i < 5; i++) c.add(hen(0.5, 1.5, BASE, 1));
        tick(1);
        assertEquals(List.of(true, true, true, true, false), c.stream().map(Entity::m_213877_).toList());
        // By tick 600 all four are out again and box slot 8 holds 4 items.
        tick(599);
        assertEquals(5, alive().size());
        assertEquals(4, menu.f_38839_.get(8).m_7993_().m_41613_());
        tick(600);
        // Ten FLINT hens with stats 5 arrive 240 ticks apart; all 15 end up out and over 10 FLINT
        // eggs lie near the box.
        for (int i = 0; i < 10; i++) {
            hen(0.5, 1.5, FLINT, 5);
            tick(240);
        }
        assertEquals(15, alive().size());
        assertTrue(dropped(FLINT) > 10);
        menu.m_7648_(player, 8);
        assertTrue(menu.f_38839_.get(44).m_7993_().m_150930_(Items.f_42521_));
    }

    @Test
    void blockedFrontKeepsChickensInside() {
        box();
        // The hen starts east of the box; while the cell south of b holds f_50069_ it stays
        // inside, and one tick after that cell becomes f_50016_ it is out.
        hen(1.5, 0.5, BASE, 1);
        set(b.m_121945_(Direction.SOUTH), Blocks.f_50069_);
        tick(700);
        assertTrue(alive().isEmpty());
        set(b.m_121945_(Direction.SOUTH), Blocks.f_50016_);
        tick(1);
        assertEquals(1, alive().size());
    }

    @Test
    void breakingTheBoxReleasesChickensAndDropsItems() {
        box();
        hen(1.5, 0.5, FLINT, 5);
        hen(1.5, 0.5, COAL, 1);
        // After 240 ticks one of the two hens is inside; m_9280_ on b must release it and leave
        // FLINT eggs.
        tick(240);
        assertEquals(1, alive().size());
        player.f_8941_.m_9280_(b);
        assertEquals(2, alive().size());
        assertTrue(dropped(FLINT) > 0);
    }

    @Test
    void savingAndLoadingKeepsChickensAndItems() {
        HenBoxEntity box = box();
        hen(1.5, 0.5, FLINT, 5);
        hen(1.5, 0.5, COAL, 2);
        tick(240);
        // The tag from m_187482_ is loaded into a new HenBoxEntity; its drops must give FLINT eggs
        // and a COAL hen with both stats still 2.
        CompoundTag tag = box.m_187482_();
        HenBoxEntity copy = new HenBoxEntity(b, level.m_8055_(b));
        copy.m_142466_(tag);
        copy.drops(level, b, level.m_8055_(b));
        assertTrue(dropped(FLINT) > 0);
        assertTrue(alive().stream().anyMatch(c -> c.getChickenVariant() == COAL && c.getSpeedStat() == 2 && c.getProductivityStat() == 2));
    }

    @Test
    void chickenSeeksAFreeHenBoxAndEntersIt() {
        set(b, ModBlocks.HEN_BOX.get());
        // The box is set with no player; the hen 10 blocks east must stand at b after one tick and
        // be removed after the next.
        AdditionsChicken c = hen(10.5, 0.5, BASE, 1);
        tick(1);
        assertEquals(b, c.m_20183_());
        tick(1);
        assertTrue(c.m_213877_());
    }
}
