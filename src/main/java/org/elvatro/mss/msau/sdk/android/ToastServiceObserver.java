package org.elvatro.mss.msau.sdk.android;

import android.content.Context;
import android.widget.Toast;

import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;

/**
 * A built-in observer that shows a toast message to the user for some operations.
 * This observer simply informs the user whether an operation was successful.
 */
public final class ToastServiceObserver implements MssServiceOperationObserver
{
    /**
     * Used both for string resources and as the toast context.
     */
    public final Context context;

    public ToastServiceObserver (Context context)
    {
        this.context = context;
    }

    @Override
    public void onDelayedRequestArchived (ArchivedRequest request)
    {
        // Do nothing.
    }

    @Override
    public void onDelayedRequestDeleted (String requestId)
    {
        // Do nothing.
    }

    @Override
    public void onDeleteKeySucceed (KeyInfo keyInfo)
    {
        // Do nothing.
    }

    @Override
    public void onGenerateKeyFailed (String reason)
    {
        // Every toast is posted through runOnUIThread so callbacks may come from any thread. The
        // failure reason is not shown.
        AndroidUIUtil.runOnUIThread (() -> Toast.makeText (context, context.getString (R.string.msau_toast_message_generate_key_request_failed), Toast.LENGTH_LONG).show ());
    }

    @Override
    public void onGenerateKeySucceed (KeyInfo keyInfo)
    {
        AndroidUIUtil.runOnUIThread (new GenerateKeySuccessToast (this));
    }

    @Override
    public void onImportCert (CertInfo certInfo)
    {
        AndroidUIUtil.runOnUIThread (new ImportCertSuccessToast (this));
    }

    @Override
    public void onSignFailed (String reason, String requestId)
    {
        // Only reason is compared with the POSTPONE and CANCEL names; requestId is never
        // inspected. A null reason still shows the failure toast.
        AndroidUIUtil.runOnUIThread (() ->
        {
            // If the sign request fails due to Postpone or Cancel, just ignore it.
            if (reason != null && (reason.equals (UserResponse.POSTPONE.name ()) || reason.equals (UserResponse.CANCEL.name ())))
            {
                return;
            }
            // Otherwise, tell the user that the sign request has failed.
            Toast.makeText (context, context.getString (R.string.msau_toast_message_sign_request_failed), Toast.LENGTH_LONG).show ();
        });
    }

    @Override
    public void onSignSucceed (String requestId)
    {
        AndroidUIUtil.runOnUIThread (() -> Toast.makeText (context, context.getString (R.string.msau_toast_message_sign_request_success), Toast.LENGTH_LONG).show ());
    }
}
