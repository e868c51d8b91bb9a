// Stand-in for JEI's IIngredientSubtypeInterpreter.
package mezz.jei.api.ingredients.subtypes;

@FunctionalInterface
public interface IIngredientSubtypeInterpreter<T> {
  String apply(T ingredient, UidContext context);
}
