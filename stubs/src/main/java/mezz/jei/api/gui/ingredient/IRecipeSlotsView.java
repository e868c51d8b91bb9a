// Stand-in for JEI's IRecipeSlotsView: a marker, the mod reads nothing from it.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
