/*
 * Holds the fully qualified class name of the shared data view model in a mutable static string.
 */
package unnamed;

public abstract class ViewModelClassNames2 {
    public static String sharedDataViewModelClassName = "co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel";
}
