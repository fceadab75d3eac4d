/*
 * Holds the views of one sign request page: its title and message, the list of earlier signers, a
 * PIN input, and the sign, reject, sign-later and show-document controls. The class only keeps the
 * references passed to its constructor, and getRoot returns the RelativeLayout root.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the sign request page of the sign manager (sign_request_msau).
 */
public final class SignRequestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final EditText pinCodeEt;

    @NonNull
    public final MsauTextInputLayout pinCodeTi;

    /**
     * Nothing here sets an adapter or layout manager, and a RecyclerView draws no rows until the
     * caller supplies both.
     */
    @NonNull
    public final RecyclerView previousSignersRv;

    @NonNull
    public final AppCompatTextView previousSignersTv;

    /**
     * reject is a CustomBackButton, sign a CustomButton and signLater a MsauTextView, so the three
     * actions use different view types and each needs its own listener.
     */
    @NonNull
    public final CustomBackButton reject;

    @NonNull
    public final TextView showDocument;

    @NonNull
    public final CustomButton sign;

    @NonNull
    public final MsauTextView signLater;

    @NonNull
    public final AppCompatTextView title;

    public SignRequestBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView message, @NonNull EditText pinCodeEt, @NonNull MsauTextInputLayout pinCodeTi, @NonNull RecyclerView previousSignersRv, @NonNull AppCompatTextView previousSignersTv, @NonNull CustomBackButton reject, @NonNull TextView showDocument, @NonNull CustomButton sign, @NonNull MsauTextView signLater, @NonNull AppCompatTextView title) {
        this.root = root;
        this.message = message;
        this.pinCodeEt = pinCodeEt;
        this.pinCodeTi = pinCodeTi;
        this.previousSignersRv = previousSignersRv;
        this.previousSignersTv = previousSignersTv;
        this.reject = reject;
        this.showDocument = showDocument;
        this.sign = sign;
        this.signLater = signLater;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
