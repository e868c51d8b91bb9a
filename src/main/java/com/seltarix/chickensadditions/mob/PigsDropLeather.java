/*
 * Adds an extra drop when a Pig dies, using the Forge LivingDropsEvent. Pigs that pass the m_6162_
 * check get one ItemEntity of Items.f_42454_ at their position, and the event's looting level
 * raises the random count.
 */
package com.seltarix.chickensadditions.mob;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PigsDropLeather {


    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Pig pig)) return;
        if (pig.m_6162_()) return; // Skip baby pigs

        int looting = event.getLootingLevel();
        int baseDrop = pig.m_217043_().m_188503_(3); // 0–2 leather by default
        // Looting adds a second roll whose range grows with the level. Example: at looting 2 the
        // base gives 0–2 and the bonus m_188503_(3) gives another 0–2, so the total is 0–4; at
        // looting 0 there is no bonus roll.
        int count = baseDrop + (looting > 0 ? pig.m_217043_().m_188503_(looting + 1) : 0);

        // When both rolls come out zero, no drop is added instead of an empty stack.
        if (count <= 0) return;

        ItemStack leatherStack = new ItemStack(Items.f_42454_, count);

        // Create and add the ItemEntity to drop list
        ItemEntity drop = new ItemEntity(pig.m_9236_(), pig.m_20185_(), pig.m_20186_(), pig.m_20189_(), leatherStack);
        // The drop goes into the event's own collection, so it joins the normal loot and is seen
        // by later listeners.
        event.getDrops().add(drop);
    }
}
