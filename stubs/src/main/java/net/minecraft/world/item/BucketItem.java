// Stand-in for Forge's BucketItem: holds its fluid; the stand-in pours nothing, so use passes.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
  public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); }
}
