// Stand-in for JEI's loader: finds each @JeiPlugin and runs its registrations into recording maps.
package standin;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.ingredients.subtypes.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;

public class JeiHost {
  public record Blank(int width, int height) implements IDrawable {}
  public record Ingredient(IIngredientType<?> type, Object ingredient) implements IDrawable {}
  public record SlotBackground() implements IDrawable {}

  public static final IGuiHelper GUI_HELPER = new IGuiHelper() {
    public IDrawable createBlankDrawable(int width, int height) { return new Blank(width, height); }
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Ingredient(type, ingredient); }
    public IDrawable getSlotDrawable() { return new SlotBackground(); }
  };
  public static final IFocusGroup NO_FOCUS = new IFocusGroup() {};

  public final List<IModPlugin> plugins = new ArrayList<>();
  public final Map<Item, IIngredientSubtypeInterpreter<ItemStack>> subtypes = new HashMap<>();
  public final List<IRecipeCategory<?>> categories = new ArrayList<>();
  public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
  public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

  public static JeiHost load() {
    JeiHost host = new JeiHost();
    for (Class<?> c : ClassScanner.findAnnotated(JeiPlugin.class)) {
      try {
        host.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("JEI plugin " + c.getName(), e);
      }
    }
    IJeiHelpers helpers = () -> GUI_HELPER;
    // Only four of IModPlugin's registration phases run here, each over all plugins in turn. JEI
    // itself also calls the others, such as registerIngredients, registerGuiHandlers and
    // onRuntimeAvailable.
    for (IModPlugin p : host.plugins) p.registerItemSubtypes(host.subtypes::put);
    for (IModPlugin p : host.plugins) p.registerCategories(new IRecipeCategoryRegistration() {
      public void addRecipeCategories(IRecipeCategory<?>... categories) { host.categories.addAll(List.of(categories)); }
      public IJeiHelpers getJeiHelpers() { return helpers; }
    });
    for (IModPlugin p : host.plugins) p.registerRecipes(new IRecipeRegistration() {
      public <T> void addRecipes(RecipeType<T> type, List<T> recipes) { host.recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(recipes); }
    });
    for (IModPlugin p : host.plugins) p.registerRecipeCatalysts((stack, types) -> {
      for (RecipeType<?> t : types) host.catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack);
    });
    return host;
  }

  public static <T> Layout layout(IRecipeCategory<T> category, T recipe) {
    Layout layout = new Layout();
    category.setRecipe(layout, recipe, NO_FOCUS);
    return layout;
  }

  public static <T> GuiGraphics draw(IRecipeCategory<T> category, T recipe) {
    GuiGraphics graphics = new GuiGraphics();
    // The mouse position is fixed at 0,0 here. JEI passes the real cursor position relative to the
    // recipe.
    category.draw(recipe, layout(category, recipe), graphics, 0, 0);
    return graphics;
  }

  public static class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    public final List<Slot> slots = new ArrayList<>();

    public Slot addSlot(RecipeIngredientRole role, int x, int y) {
      Slot slot = new Slot(role, x, y);
      slots.add(slot);
      return slot;
    }
  }

  public static class Slot implements IRecipeSlotBuilder {
    public final RecipeIngredientRole role;
    public final int x, y;
    public IDrawable background;
    public final List<ItemStack> stacks = new ArrayList<>();

    Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }

    public Slot setBackground(IDrawable background, int xOffset, int yOffset) { this.background = background; return this; }

    public Slot addItemStack(ItemStack stack) { stacks.add(stack); return this; }
  }
}
