/*
 * Keeps the views of one pending sign request row: a MaterialCardView content area, an icon, a
 * title, a message, a message id and a timer text. All are set once by the constructor, and
 * getRoot returns the outer RelativeLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for one pending sign request row (item_sign_request_msau).
 */
public final class ItemSignRequestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView messageId;

    /**
     * This is a plain TextView, and this binding holds no timer, so any countdown shown here is
     * text written by the caller.
     */
    @NonNull
    public final TextView timerTextView;

    /**
     * The title is an MsauTextView while message and messageId are AppCompatTextView, so only the
     * title has that class's behaviour.
     */
    @NonNull
    public final MsauTextView title;

    public ItemSignRequestBinding(@NonNull RelativeLayout root, @NonNull MaterialCardView content, @NonNull ImageView icon, @NonNull AppCompatTextView message, @NonNull AppCompatTextView messageId, @NonNull TextView timerTextView, @NonNull MsauTextView title) {
        this.root = root;
        this.content = content;
        this.icon = icon;
        this.message = message;
        this.messageId = messageId;
        this.timerTextView = timerTextView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
