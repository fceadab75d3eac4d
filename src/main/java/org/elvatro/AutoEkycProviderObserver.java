/*
 * Receives the result of preparing an automatic eKYC provider and installs it into an
 * AutoRAEkycProvider. On success it stores a new AutoEkycProvider in that provider's
 * abstractMssEmbeddedEkycProvider field and immediately asks it to prepare eKYC settings, so the
 * settings observer hears back through that call. On failure it clears the field and tells the
 * settings observer either that eKYC is skipped or that getting the captcha failed.
 */
package org.elvatro;

import android.content.Context;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycUserInfo;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.AutoRAEkycProvider;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAAutoEkycProvider;

public final class AutoEkycProviderObserver implements RAEkycProvider.EkycProviderObserver {

    public final AutoRAEkycProvider provider;
    public final Context context;
    public final EkycUserInfo info;
    public final IMssEmbeddedEkycProvider.EkycSettingsObserver observer;

    public AutoEkycProviderObserver(AutoRAEkycProvider provider, Context context, EkycUserInfo info, IMssEmbeddedEkycProvider.EkycSettingsObserver observer) {
        this.provider = provider;
        this.context = context;
        this.info = info;
        this.observer = observer;
    }

    @Override
    public final void onEkycProviderFailed(MSAUSDKException e) {
        // Cleared before anything else, so a failed preparation leaves no provider from an earlier
        // success in place.
        provider.abstractMssEmbeddedEkycProvider = null;

        Factory.getLogger().error(
                "prepare auto error --> ", e);

        // Only RA_NO_ACTIVE_EKYC_FOUND counts as a skip; every other exception type reaches the
        // observer as a captcha failure carrying the exception message.
        if (MSAUExceptionType.RA_NO_ACTIVE_EKYC_FOUND.equals(
                e.getExceptionType())) {
            observer.onEkycSkipped();
        } else {
            observer.onGetCaptchaFailed(
                    e.getMessage());
        }
    }

    @Override
    public final void onAutoProviderPrepared(RAAutoEkycProvider rAAutoEkycProvider) {
        // The description's parameter name becomes the new provider's id.
        provider.abstractMssEmbeddedEkycProvider = new AutoEkycProvider(
                rAAutoEkycProvider.getParameterName(),
                rAAutoEkycProvider);
        provider.abstractMssEmbeddedEkycProvider.prepareEkycSettings(context, info, observer);
    }
}
