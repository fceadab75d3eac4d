/*
 * Turns a captcha response from the registration authority into EkycSettings and passes them to a
 * settings observer. Failure messages are forwarded to the same observer unchanged.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycSettings;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycResultDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaRes;

public final class CaptchaObserver implements RAEkycProvider.RAEkycObserver {

    public final IMssEmbeddedEkycProvider.EkycSettingsObserver observer;

    public CaptchaObserver(IMssEmbeddedEkycProvider.EkycSettingsObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onGetCaptchaFailed(String string) {
        observer.onGetCaptchaFailed(string);
    }

    @Override
    public final void onGetCaptchaSucceed(RAGetCaptchaRes rAGetCaptchaRes) {
        EkycSettings ekycSettings = new EkycSettings();
        ekycSettings.setLivenessVoiceCaptchaText(rAGetCaptchaRes.getSpeakingCaptcha());
        // The response duration is multiplied by 1000 to give milliseconds, so it is read as
        // seconds: a duration of 5 becomes 5000 ms.
        ekycSettings.setVideoLengthMillis(1000 * rAGetCaptchaRes.getDuration());
        // Only the spoken captcha is used, and the gesture captcha text is set to null on purpose.
        ekycSettings.setLivenessGestureCaptchaText(null);

        // Capture quality comes from the remote SDK configuration. If reading it throws
        // IllegalArgumentException, the default video quality is used, so the settings are still
        // delivered.
        try {
            ekycSettings.setCaptureQuality(ConfigurationManager.getInstance()
                    .getRemoteConfiguration().getSdkConfig().getEkycMediaSpecs());
        } catch (IllegalArgumentException illegalArgumentException) {
            ekycSettings.setCaptureQuality(EkycSettings.DEFAULT_VIDEO_QUALITY);
        }

        observer.onSettingsPrepared(ekycSettings);
    }

    @Override
    public final void onEkycResult(EkycResultDto ekycResultDto) {
    }
}
