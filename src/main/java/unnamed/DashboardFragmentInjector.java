/*
 * Supplies Dagger member injection for DashboardFragment by writing a SettingManager straight into
 * the fragment's settingManager field.
 */
package unnamed;

import co.calrato.mobile.plus.datasource.pref.SettingManager;
import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardFragment;

import dagger.MembersInjector;

public abstract class DashboardFragmentInjector implements MembersInjector<DashboardFragment> {
   public static void injectSettingManager(DashboardFragment instance, SettingManager settingManager) {
      instance.settingManager = settingManager;
   }
}
