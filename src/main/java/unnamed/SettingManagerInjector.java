/*
 * Provides the static setter that assigns a SettingManager to a BaseBindingActivity's
 * settingManager field.
 */
package unnamed;

import co.calrato.mobile.plus.datasource.pref.SettingManager;

import dagger.MembersInjector;

public abstract class SettingManagerInjector implements MembersInjector<BaseBindingActivity> {

    public static void injectSettingManager(BaseBindingActivity baseBindingActivity, SettingManager settingManager) {
        baseBindingActivity.settingManager = settingManager;
    }
}
