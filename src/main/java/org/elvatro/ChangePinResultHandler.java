/*
 * Receives the result of a PIN change for ChangePinCodeActivity. On success and on failure it
 * first makes the window accept touches again and sets the confirm button to processed. After that
 * it either shows a confirmation toast and closes the activity, or shows an error dialog and keeps
 * the screen open so the user can try again.
 */
package org.elvatro;

import android.view.WindowManager;
import android.widget.Toast;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.ChangePinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class ChangePinResultHandler implements UserManager.ChangePinObserver {

    public final ChangePinCodeActivity activity;

    public ChangePinResultHandler(ChangePinCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPinChangedSuccessfully() {

        CustomButton done = activity.binding.confirmButton;

        // Clears the not-touchable window flag so the screen takes input again.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        done.setProcessed();
        Toast.makeText(activity, activity.getResources().getString(R.string.pin_code_changed_msau), Toast.LENGTH_LONG).show();
        // Finishing after the toast is fine, because a Toast outlives the activity that shows it.
        activity.finish();
    }

    @Override
    public final void changePinFailed(MSAUSDKException exception) {
        CustomButton done = activity.binding.confirmButton;

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        done.setProcessed();
        // The failure path keeps the activity open and shows the exception on the UI thread.
        AndroidUIUtil.showErrorDialogUIThread(activity, exception);
    }
}
