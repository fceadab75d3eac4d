/*
 * Response of the captcha call: a duration, a unique key, and motion and speaking captcha strings,
 * read and written through getters and setters. If a setter is never called, duration stays 0 and
 * the strings stay null, so callers should check them before use.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.dto;

import java.io.Serializable;

public class RAGetCaptchaRes implements Serializable {
    private int duration;
    private String uniqueKey;
    private String motionCaptcha;
    private String speakingCaptcha;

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
