/*
 * Keeps one flag in the private MY_PREFS_NAME preferences file that decides whether the video
 * recording tips dialog may be shown; it reads true until hideVideoTipsDialog sets it to false.
 */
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
     * The one helper, created from the first activity that asks.
     */
    public static PreferencesHelper getInstance(BaseActivity activity) {
        // The first call fixes the instance; later calls ignore their activity argument.
        if (instance == null) {
            instance = new PreferencesHelper(activity);
        }
        return instance;
    }

    /**
     * True until hideVideoTipsDialog has run.
     */
    public boolean canShowVideoRecordingToipsShowDialog() {
        return preferences.getBoolean("canShowVideoRecordingTipsDialog", true);
    }

    public void hideVideoTipsDialog() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("canShowVideoRecordingTipsDialog", false);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }
}
