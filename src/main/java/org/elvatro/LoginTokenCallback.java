/*
 * Wraps another callback so that success of the preceding step first initializes the MSAU login
 * token with the stored context, then reports success with a null result; errors pass through
 * unchanged.
 */
package org.elvatro;

import android.content.Context;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;

/*
 * Initializes the login token once the preceding step succeeds
 */
public final class LoginTokenCallback implements IProcessCallback<Void> {
    public final MSAU msau;
    /**
     * Not null-checked in either method, so a callback must be supplied.
     */
    public final IProcessCallback callback;
    public final Context context;

    public LoginTokenCallback(MSAU msau, Context context, IProcessCallback callback){
        this.msau = msau;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onError(MSAUSDKException exception) {
        this.callback.onError(exception);
    }

    @Override
    public void onSuccess(Void unused) {
        this.msau.initializeLoginToken(this.context);
        this.callback.onSuccess(null);
    }
}
