/*
 * Keeps the error dialog's views (an icon, a title, a message, a retry button and an exit area) in
 * final fields set by the constructor. getRoot returns the outer RelativeLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the SDK's error dialog (dialog_error_msau).
 */
public final class ErrorDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    /**
     * Exit is bound as a LinearLayout rather than a button class, unlike msauRetry, so the two
     * actions are handled through different view types.
     */
    @NonNull
    public final LinearLayout msauExit;

    @NonNull
    public final CustomButton msauRetry;

    public ErrorDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon, @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull LinearLayout msauExit, @NonNull CustomButton msauRetry) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.msauExit = msauExit;
        this.msauRetry = msauRetry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
