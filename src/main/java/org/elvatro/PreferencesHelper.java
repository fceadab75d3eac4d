package org.elvatro;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {

    public static PreferencesHelper instance;

    public final SharedPreferences preferences;

    public PreferencesHelper(BaseActivity activity) {
        preferences = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
    }

    /**
     * Stores false under canShowVideoRecordingTipsDialog. apply() writes to disk asynchronously.
     */
    public void hideVideoTipsDialog() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("canShowVideoRecordingTipsDialog", false);
        editor.apply();
    }
}
