// Stand-in for Forge's ForgeFlowingFluid: a fluid with its type, still and flowing forms, and bucket.
package net.minecraftforge.fluids;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Properties properties;
    protected ForgeFlowingFluid(Properties properties) { this.properties = properties; }
    public FluidType getFluidType() { return properties.type.get(); }
    public Item getBucket() { return properties.bucket == null ? null : properties.bucket.get(); }

    public static class Source extends ForgeFlowingFluid { public Source(Properties p) { super(p); } }
    public static class Flowing extends ForgeFlowingFluid { public Flowing(Properties p) { super(p); } }

    public static class Properties {
        private final Supplier<? extends FluidType> type;
        private Supplier<? extends Item> bucket;
        public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { this.type = type; }
        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
    }
}
