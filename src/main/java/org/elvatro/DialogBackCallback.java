/*
 * Back-press handler for MsauDialogActivity. It reports the press to the shared result listener as
 * an OK, then closes the activity. It is enabled from construction.
 */
package org.elvatro;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.popup.MsauDialogActivity;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public final class DialogBackCallback extends OnBackPressedCallback {

    public final MsauDialogActivity activity;

    @Override
    public final void handleOnBackPressed() {
        Activity dialogActivity = this.activity;
        // resultListener is a static field, so the callback reaches whichever listener is
        // currently set. When none is set, the activity still finishes.
        IUIUtil.OnClickListener listener = MsauDialogActivity.resultListener;
        if (listener != null) {
            listener.onResult(new DialogResult(UserDialogActionType.OK_PERFORMED, null), null);
        }

        dialogActivity.finish();
    }
    public DialogBackCallback(MsauDialogActivity activity) {
        super(true);
        this.activity = activity;
    }
}
