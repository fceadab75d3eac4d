/*
 * Assigns the given application to the list fragment's applicationContext field through a static
 * method of an abstract class, so no instance of the injector is needed.
 */
package unnamed;

import co.calrato.mobile.plus.SepahMobilePlusApplication;
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListFragment;

import dagger.MembersInjector;

public abstract class PromissoryNoteListFragmentInjector implements MembersInjector<PromissoryNoteListFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectApplication(PromissoryNoteListFragment instance, SepahMobilePlusApplication value) {
      instance.applicationContext = value;
   }
}
