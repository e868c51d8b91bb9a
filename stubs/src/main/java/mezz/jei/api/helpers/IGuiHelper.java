// Stand-in for JEI's IGuiHelper.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.*;

public interface IGuiHelper {
  IDrawable createBlankDrawable(int width, int height);

  <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);

  IDrawable getSlotDrawable();
}
