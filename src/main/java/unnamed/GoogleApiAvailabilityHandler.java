/*
 * On message code 1, this Handler rechecks Google Play services availability and posts an error
 * notification when the user can resolve the problem; it logs and ignores any other code.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GoogleApiAvailabilityHandler extends LooperHandler {
    public final GoogleApiAvailability availability;
    public final Context appContext;

    public GoogleApiAvailabilityHandler(GoogleApiAvailability availability, Context context) {
        // Uses the calling thread's looper, falling back to the main looper when the thread has
        // none, because a Handler needs a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int e = this.availability.isGooglePlayServicesAvailable(this.appContext);
        if (this.availability.isUserResolvableError(e)) {
            this.availability.showErrorNotification(this.appContext, e);
        }
    }
}
