/*
 * Member injector for ContractResultFragment. injectApplication writes the given Application
 * straight into the fragment's applicationContext field, with no checks or other side effects.
 */
package unnamed;

import android.app.Application;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result.ContractResultFragment;

import dagger.MembersInjector;

public abstract class ContractResultFragmentInjector implements MembersInjector<ContractResultFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectApplication(ContractResultFragment instance, Application value) {
      instance.applicationContext = value;
   }
}
