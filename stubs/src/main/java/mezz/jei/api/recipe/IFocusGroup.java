// Stand-in for JEI's IFocusGroup: a marker, the mod reads nothing from it.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
