/*
 * Assigns the SettingManager to a ThemeBottomSheetDialog's settingManager field; the abstract
 * class is used only through this static method.
 */
package unnamed;

import co.calrato.mobile.plus.datasource.pref.SettingManager;

import dagger.MembersInjector;

public abstract class ThemeBottomSheetDialogInjector implements MembersInjector<ThemeBottomSheetDialog> {
   /**
    * Plain field assignment, as Hilt's member injectors do.
    */
   public static void injectSettingManager(ThemeBottomSheetDialog instance, SettingManager value) {
      instance.settingManager = value;
   }
}
