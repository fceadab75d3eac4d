/*
 * Holds the fully qualified name of the bank selection view model class as a string.
 */
package unnamed;

public abstract class ViewModelClassNames {
    public static String BANK_SELECTION_VIEW_MODEL =
            "co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionViewModel";
}
