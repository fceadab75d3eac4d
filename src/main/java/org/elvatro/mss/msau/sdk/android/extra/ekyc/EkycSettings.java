/*
 * Mutable, serializable bundle of capture settings that an embedded EKYC provider hands back
 * through onSettingsPrepared: video length, gesture and voice captcha texts, and capture quality.
 * A new instance holds defaults, and no setter validates its argument.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.model.config.EkycVideoQualities;
import org.elvatro.mss.msau.sdk.model.config.MediaSpecs;

/**
 * Settings for capturing the EKYC video.
 */
public class EkycSettings implements Serializable
{
    /**
     * Resolved once when the class loads; every new instance refers to this same MediaSpecs object
     * rather than a copy.
     */
    public static final MediaSpecs DEFAULT_VIDEO_QUALITY = EkycVideoQualities.QCIF.getMediaSpecs ();

    /**
     * The default is 10000 ms, that is 10 seconds.
     */
    private int videoLengthMillis = 10000;
    /**
     * Null until set; unlike the voice captcha, the gesture text has no default.
     */
    private String livenessGestureCaptchaText;
    private String livenessVoiceCaptchaText = "\u0645\u0646 \u062f\u0631 \u062d\u0627\u0644 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0647\u0633\u062a\u0645";
    private MediaSpecs captureQuality = DEFAULT_VIDEO_QUALITY;

    public MediaSpecs getCaptureQuality ()
    {
        return captureQuality;
    }

    public String getLivenessGestureCaptchaText ()
    {
        return livenessGestureCaptchaText;
    }

    public String getLivenessVoiceCaptchaText ()
    {
        return livenessVoiceCaptchaText;
    }

    public int getVideoLengthMillis ()
    {
        return videoLengthMillis;
    }

    public void setCaptureQuality (MediaSpecs captureQuality)
    {
        this.captureQuality = captureQuality;
    }


    public void setLivenessGestureCaptchaText (String livenessGestureCaptchaText)
    {
        this.livenessGestureCaptchaText = livenessGestureCaptchaText;
    }


    public void setLivenessVoiceCaptchaText (String livenessVoiceCaptchaText)
    {
        this.livenessVoiceCaptchaText = livenessVoiceCaptchaText;
    }

    public void setVideoLengthMillis (int videoLengthMillis)
    {
        this.videoLengthMillis = videoLengthMillis;
    }
}
