/*
 * Sets LoanListFragment's applicationContext field directly. Because the injector is static, it
 * takes both the fragment and the Application to store.
 */
package unnamed;

import android.app.Application;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.LoanListFragment;

import dagger.MembersInjector;

public abstract class LoanListFragmentInjector implements MembersInjector<LoanListFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectApplication(LoanListFragment instance, Application value) {
      instance.applicationContext = value;
   }
}
