// Stand-in for the JEI 19 API: the ingredients a recipe page was opened for.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
