/*
 * Holds typed references to the views of the video recording tips dialog, so callers can reach the
 * views without looking them up. The CardView passed as root is what getRoot returns. The other
 * fields are the confirm button, an icon, a title and six tip texts.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the video recording tips dialog (dialog_video_recording_tips_msau).
 */
public final class VideoTipsBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final CustomButton gotIt;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tips1;

    @NonNull
    public final TextView tips2;

    @NonNull
    public final TextView tips3;

    @NonNull
    public final TextView tips4;

    @NonNull
    public final TextView tips5;

    @NonNull
    public final TextView tips6;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Every view is stored exactly as passed, with no lookup or check, so the caller decides which
     * inflated views this binding exposes.
     */
    public VideoTipsBinding(@NonNull CardView root, @NonNull CustomButton gotIt, @NonNull ImageView icon, @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3, @NonNull TextView tips4, @NonNull TextView tips5, @NonNull TextView tips6, @NonNull AppCompatTextView title) {
        this.root = root;
        this.gotIt = gotIt;
        this.icon = icon;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.tips3 = tips3;
        this.tips4 = tips4;
        this.tips5 = tips5;
        this.tips6 = tips6;
        this.title = title;
    }

    /**
     * Returns the CardView given as root, which is the outermost view that a host adds or sets as
     * dialog content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
