/*
 * Holds the fully qualified class name of the base view model as a mutable static string.
 */
package unnamed;

public abstract class ViewModelNames {

    public static String BASE_VIEW_MODEL_NAME = "co.calrato.mobile.plus.presentation.base.BaseViewModel";

}
