// Stand-in for Forge's ForgeFlowingFluid: a fluid with its type, still and flowing forms, and bucket.
package net.minecraftforge.fluids;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends FlowingFluid {
  protected ForgeFlowingFluid(Properties properties) {}

  public static class Source extends ForgeFlowingFluid { public Source(Properties p) { super(p); } }
  public static class Flowing extends ForgeFlowingFluid { public Flowing(Properties p) { super(p); } }

  public static class Properties {
    public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}
    public Properties bucket(Supplier<? extends Item> bucket) { return this; }
  }
}
