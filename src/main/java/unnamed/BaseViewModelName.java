/*
 * Holds a fully qualified class name in a public, non-final static string, so any code can read it
 * or reassign it.
 */
package unnamed;

public abstract class BaseViewModelName {
    public static String baseViewModelName = "co.calrato.mobile.plus.presentation.base.BaseViewModel";
}
