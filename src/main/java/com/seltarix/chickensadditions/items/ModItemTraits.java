/*
 * Holds one shared HammerTrait, constructed with 2, that other code reaches as
 * ModItemTraits.HAMMER.
 */
package com.seltarix.chickensadditions.items;

import com.seltarix.chickensadditions.items.traits.HammerTrait;
import com.seltarix.chickensadditions.items.traits.Trait;

public class ModItemTraits {
    public static final Trait HAMMER = new HammerTrait(2);
}
