/*
 * Adapts the RA eKYC observer to the embedded provider's result observer. Captcha success and
 * failure are ignored. Each eKYC result DTO becomes an EkycResult, built from the DTO's auth error
 * type and tracking receipt, and goes straight to the wrapped observer.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycResult;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycResultDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaRes;

public final class EkycResultAdapter implements RAEkycProvider.RAEkycObserver {
    public final IMssEmbeddedEkycProvider.EkycResultObserver observer;

    public EkycResultAdapter(IMssEmbeddedEkycProvider.EkycResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onGetCaptchaSucceed(RAGetCaptchaRes raGetCaptchaRes) {
        // Nothing to do
    }

    @Override
    public void onGetCaptchaFailed(String s) {
        // Nothing to do
    }

    @Override
    public void onEkycResult(EkycResultDto ekycResultDto) {
        // Only the error type and the tracking receipt are copied from the DTO into the result
        // passed outward.
        EkycResult result = new EkycResult(ekycResultDto.getEkycAuthErrorType(), ekycResultDto.getTrackingReceipt());
        observer.onEkycResult(result);
    }
}
