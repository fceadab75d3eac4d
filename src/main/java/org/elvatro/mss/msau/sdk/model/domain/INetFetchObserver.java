/*
 * Generic fetch callback, given the typed result on success or an SDK exception on failure.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public interface INetFetchObserver<E> {
    void onFetchFailed(MSAUSDKException ex);
    void onFetchSuccessful(E result);
}
