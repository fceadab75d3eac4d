/*
 * Runnable that shows a long toast with the certificate-import success string from its
 * ToastServiceObserver's context; onImportCert posts it through AndroidUIUtil.runOnUIThread.
 */
package org.elvatro.mss.msau.sdk.android;

import android.widget.Toast;

public final class ImportCertSuccessToast implements Runnable
{
    public final ToastServiceObserver observer;

    public ImportCertSuccessToast (ToastServiceObserver observer)
    {
        this.observer = observer;
    }

    @Override
    public void run ()
    {
        Toast.makeText (observer.context, observer.context.getString (R.string.msau_toast_message_import_cert_succeed), Toast.LENGTH_LONG).show ();
    }
}
