package unnamed;

/**
 * Holds one public, non-final static string containing a fully qualified view model class name.
 */
public abstract class ViewModelNames3 {

  public static String viewModelClassName =
    "co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionViewModel";
}
