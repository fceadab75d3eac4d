/*
 * Listens for SMS Retriever broadcasts and passes the user-consent intent from a successful
 * retrieval to the callback given at construction. Broadcasts with any other action are ignored.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver(private val onLaunchResult: (Intent?) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        println("LoginFragment: onReceive")
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Only SUCCESS is handled, so every other status code ends here without calling the
            // callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Intent that asks the user for consent to read the message
                    val mIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    println("LoginFragment: Sms: $mIntent")
                    // The consent intent may be null, and the callback receives it exactly as
                    // read, so launching it is left to the callback.
                    onLaunchResult(mIntent)
                }
            }
        }
    }
}
