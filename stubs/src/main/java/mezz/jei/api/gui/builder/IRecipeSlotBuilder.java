// Stand-in for JEI's IRecipeSlotBuilder.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.drawable.*;
import net.minecraft.world.item.*;

public interface IRecipeSlotBuilder {
  IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);

  IRecipeSlotBuilder addItemStack(ItemStack stack);
}
