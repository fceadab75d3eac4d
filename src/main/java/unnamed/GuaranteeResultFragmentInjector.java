/*
 * Provides a static setter that stores the application object into a GuaranteeResultFragment's
 * application field; the abstract class declares no other members.
 */
package unnamed;

import co.calrato.mobile.plus.SepahMobilePlusApplication;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result.GuaranteeResultFragment;

import dagger.MembersInjector;

public abstract class GuaranteeResultFragmentInjector implements MembersInjector<GuaranteeResultFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectApplication(GuaranteeResultFragment instance, SepahMobilePlusApplication value) {
      instance.application = value;
   }
}
