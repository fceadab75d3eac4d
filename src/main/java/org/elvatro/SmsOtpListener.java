/*
 * An SMS OTP listener bound to the VerifyOtpActivity it was built for; it declares nothing beyond
 * that reference.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.android.ui.broadcastReceiver.SMSReceiver;

public final class SmsOtpListener implements SMSReceiver.OTPReceiveListener {

    public final VerifyOtpActivity activity;

    public SmsOtpListener(VerifyOtpActivity activity) {
        super();
        this.activity = activity;
    }
}
