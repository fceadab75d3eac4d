/*
 * Assigns the given application to the fragment's applicationContext field. The class is abstract
 * and its method static, so injection runs without any instance of it.
 */
package unnamed;

import co.calrato.mobile.plus.SepahMobilePlusApplication;
import co.calrato.mobile.plus.presentation.modules.promissory_note.result.PromissoryNoteIssuanceResultFragment;

import dagger.MembersInjector;

public abstract class PromissoryNoteIssuanceResultFragmentInjector implements MembersInjector<PromissoryNoteIssuanceResultFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectApplication(PromissoryNoteIssuanceResultFragment instance, SepahMobilePlusApplication value) {
      instance.applicationContext = value;
   }
}
