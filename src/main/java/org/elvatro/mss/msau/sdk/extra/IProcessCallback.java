/*
 * Generic callback that is given either a typed result or an SDK exception.
 */
package org.elvatro.mss.msau.sdk.extra;

import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public interface IProcessCallback<T> {
    void onSuccess(T result);

    void onError(MSAUSDKException exception);
}
