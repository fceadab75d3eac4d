/*
 * Holds typed references to the views of the OTP entry layout. It has only a constructor and
 * getRoot, so the caller must find and supply every view. Six MultiStateEditText fields are named
 * oneEt through sixEt. There is also a TimerTextView, and two CustomButtons named confirm and send
 * again. The header is a nested binding.
 */
package org.elvatro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.MultiStateEditText;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the OTP entry screen (activity_verify_otp_msau).
 */
public final class ActivityVerifyOtpBinding implements ViewBinding {
    /**
     * The view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final CardView editNumberCard;

    /**
     * A TimerTextView rather than a plain TextView.
     */
    @NonNull
    public final TimerTextView elapsedTimeTv;

    /**
     * The constructor takes the entry fields in alphabetical order (five, four, one, six, three,
     * two), not in numeric order, so arguments must be passed in exactly that order.
     */
    @NonNull
    public final MultiStateEditText fiveEt;

    @NonNull
    public final MultiStateEditText fourEt;

    /**
     * A binding rather than a view; reach its views through its own fields.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final MultiStateEditText oneEt;

    @NonNull
    public final TextView phoneNumTv;

    @NonNull
    public final CustomButton sendOtpAgain;

    @NonNull
    public final MultiStateEditText sixEt;

    @NonNull
    public final MsauTextView textView;

    @NonNull
    public final MultiStateEditText threeEt;

    @NonNull
    public final MultiStateEditText twoEt;

    /**
     * Stores each argument as given, with no lookup or null check.
     */
    public ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomButton confirmButton, @NonNull CardView editNumberCard, @NonNull TimerTextView elapsedTimeTv, @NonNull MultiStateEditText fiveEt, @NonNull MultiStateEditText fourEt, @NonNull HeaderBinding header, @NonNull MultiStateEditText oneEt, @NonNull TextView phoneNumTv, @NonNull CustomButton sendOtpAgain, @NonNull MultiStateEditText sixEt, @NonNull MsauTextView textView, @NonNull MultiStateEditText threeEt, @NonNull MultiStateEditText twoEt) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.editNumberCard = editNumberCard;
        this.elapsedTimeTv = elapsedTimeTv;
        this.fiveEt = fiveEt;
        this.fourEt = fourEt;
        this.header = header;
        this.oneEt = oneEt;
        this.phoneNumTv = phoneNumTv;
        this.sendOtpAgain = sendOtpAgain;
        this.sixEt = sixEt;
        this.textView = textView;
        this.threeEt = threeEt;
        this.twoEt = twoEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
