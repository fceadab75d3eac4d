/*
 * Listens for the SMS Retriever broadcast and, when retrieval succeeded, parses a one-time code
 * from the message text. It writes the first six numbers into six input fields on the screen
 * reached through otpListener, then submits. The listener and its screen's binding must be in
 * place before a message arrives, or a successful message is dropped. Timeout, error, disconnected
 * and network-error statuses change no field and submit nothing.
 */
package org.elvatro.mss.msau.sdk.android.ui.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.elvatro.SmsOtpListener;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public class SMSReceiver extends BroadcastReceiver {

    /**
     * Has to be assigned before the broadcast arrives; while it is null, no status branch touches
     * the screen.
     */
    public SmsOtpListener otpListener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // The status extra selects the branch; the message extra is read only on SUCCESS.
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    // Read once into a local, so the null check and every later use refer to the
                    // same listener even if the field is reassigned meanwhile.
                    SmsOtpListener listener = otpListener;
                    if (listener != null && listener.activity.binding != null) {
                        // Extract one-time code from the message and complete verification
                        int[] otpNumbers = UserManager.getMSAUUserManagerInstance().parseOtp(message);
                        // parseOtp may give null or fewer than six numbers, and then nothing is
                        // filled or submitted. Each element becomes its decimal text, so a 7 fills
                        // a field with "7". Elements past index 5 are ignored.
                        if (otpNumbers != null && otpNumbers.length >= 6) {
                            listener.activity.binding.oneEt.setText(String.valueOf(otpNumbers[0]));
                            listener.activity.binding.twoEt.setText(String.valueOf(otpNumbers[1]));
                            listener.activity.binding.threeEt.setText(String.valueOf(otpNumbers[2]));
                            listener.activity.binding.fourEt.setText(String.valueOf(otpNumbers[3]));
                            listener.activity.binding.fiveEt.setText(String.valueOf(otpNumbers[4]));
                            listener.activity.binding.sixEt.setText(String.valueOf(otpNumbers[5]));
                            // Submission happens only after all six fields have been set.
                            listener.activity.submitOtp(true);
                        }
                    }

                    break;
                // This and the following cases leave the fields alone and submit nothing; a status
                // code not listed matches no case and is skipped.
                case CommonStatusCodes.TIMEOUT:
                    if (otpListener != null) {
                        // Waiting for SMS timed out
                        System.out.println();
                    }
                    break;
                case CommonStatusCodes.ERROR:
                    if (otpListener != null) {
                        // General error while retrieving the SMS
                        System.out.println();
                    }
                    break;
                case CommonStatusCodes.API_NOT_CONNECTED:
                    if (otpListener != null) {
                        // Client not connected to google play services
                        System.out.println();
                    }
                    break;
                case CommonStatusCodes.NETWORK_ERROR:
                    if (otpListener != null) {
                        // Network related error
                        System.out.println();
                    }
                    break;
            }
        }
    }


    public interface OTPReceiveListener {
    }

}
