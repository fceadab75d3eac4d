/*
 * Holds a fully qualified view model class name in a mutable static string.
 */
package unnamed;

public abstract class BankSelectionViewModelHolder {
    public static String viewModelClassName = "co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionViewModel";
}
