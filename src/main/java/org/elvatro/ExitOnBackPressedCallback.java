/*
 * Handles the back button for the menu activity. Instead of normal back navigation, it ends the
 * session by passing the activity and the user-selected-exit status to SessionFinisher.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.home.KeshavarziMenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class ExitOnBackPressedCallback extends OnBackPressedCallback {
    public final KeshavarziMenuActivity activity;

    public ExitOnBackPressedCallback(KeshavarziMenuActivity activity) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        KeshavarziMenuActivity activity = this.activity;
        SessionStatus reason = SessionStatus.USER_SELECT_EXIT;
        // read only to make sure the activity class is initialized
        int marker = KeshavarziMenuActivity.initMarker;
        SessionFinisher.finish(activity, reason);
    }
}
