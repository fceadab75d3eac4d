/*
 * Runnable that shows a long toast with the key-generation success string, using the context of
 * its ToastServiceObserver, which posts it through AndroidUIUtil.runOnUIThread.
 */
package org.elvatro.mss.msau.sdk.android;

import android.widget.Toast;

public final class GenerateKeySuccessToast implements Runnable
{
    public final ToastServiceObserver observer;

    public GenerateKeySuccessToast (ToastServiceObserver observer)
    {
        this.observer = observer;
    }

    @Override
    public void run ()
    {
        Toast.makeText (observer.context, observer.context.getString (R.string.msau_toast_message_generate_key_request_success), Toast.LENGTH_LONG).show ();
    }
}
