/*
 * Holds a promissory note list view model's fully qualified class name in a reassignable static
 * field.
 */
package unnamed;

public  abstract class PromissoryNoteListViewModelHolder {
    public  static  String promissoryNoteListViewModelName = "co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListViewModel";
}
