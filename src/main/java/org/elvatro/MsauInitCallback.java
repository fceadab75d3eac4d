/*
 * Completes MSAU initialization. On error it publishes NOT_INITIALIZED with the exception. On
 * success it sets the singleton, publishes INITIALIZED and checks for a mandatory update before
 * notifying the caller's callback.
 */
package org.elvatro;

import android.util.Pair;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.config.Severity;

/*
 * Handles the result of MSAU initialization
 */
public final class MsauInitCallback implements IProcessCallback<Void> {
    public final MSAU msau;
    public final IProcessCallback callback;

    public MsauInitCallback(MSAU msau, IProcessCallback callback){
        this.msau = msau;
        this.callback = callback;
    }

    @Override
    public final void onError(MSAUSDKException exception) {
        MSAU._initializationStatus.setValue(new Pair<>(MsauInitializationStatus.NOT_INITIALIZED, exception));
        // The callback is optional in both methods; when it is null no one is notified.
        if(this.callback != null) this.callback.onError(exception);
    }

    @Override
    public final void onSuccess(Void v) {
        // Assigned before the status is published, so observers reacting to INITIALIZED find
        // MSAU.instance already set.
        MSAU.instance = this.msau; //Initialized successfully, set the singleton instance
        MSAU._initializationStatus.setValue(new Pair<>(MsauInitializationStatus.INITIALIZED, null));

        // A mandatory severity sends VERSION_INCOMPATIBLE to the session status observer, yet
        // success is still reported to the callback afterwards.
        if(MSAU.requireUpdate().second == Severity.mandatory){
            msau.sessionStatusObserver.onStatusChanged(SessionStatus.VERSION_INCOMPATIBLE); //Mandatory update required
        }

        if (this.callback != null) this.callback.onSuccess(MSAU.instance);
    }
}
