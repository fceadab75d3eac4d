/*
 * Stores a BiometricLoginManager in LoginFragment's loginPreference field. As a static method, it
 * takes both the fragment and the value.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.modules.auth.LoginFragment;

import dagger.MembersInjector;

public abstract class LoginFragmentInjector implements MembersInjector<LoginFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectLoginPreference(LoginFragment instance, BiometricLoginManager value) {
      instance.loginPreference = value;
   }
}
