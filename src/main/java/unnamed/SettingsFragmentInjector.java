/*
 * Assigns the BiometricLoginManager to a SettingsFragment's biometricHelper field; the abstract
 * class is used only through this static method.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.modules.more.settings.SettingsFragment;

import dagger.MembersInjector;

public abstract class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectLoginPreference(SettingsFragment instance, BiometricLoginManager value) {
      instance.biometricHelper = value;
   }
}
