// Stand-in for JEI's IDrawable: a marker, nothing is drawn.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
