/*
 * Holds a duration, two captcha strings (motionCaptcha and speakingCaptcha) and a uniqueKey, as a
 * Serializable bean with one getter and one setter per field.
 */
package org.elvatro.mss.msau.sdk.network.dto.ekyc;

import java.io.Serializable;

public class RAGetCaptchaRes implements Serializable {

    /**
     * A plain int whose unit this class does not give; it reads 0 if never set.
     */
    private int duration;
    private String motionCaptcha;
    private String speakingCaptcha;
    private String uniqueKey;

    public int getDuration() {
        return duration;
    }

    public String getMotionCaptcha() {
        return motionCaptcha;
    }

    public String getSpeakingCaptcha() {
        return speakingCaptcha;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMotionCaptcha(String motionCaptcha) {
        this.motionCaptcha = motionCaptcha;
    }

    public void setSpeakingCaptcha(String speakingCaptcha) {
        this.speakingCaptcha = speakingCaptcha;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
