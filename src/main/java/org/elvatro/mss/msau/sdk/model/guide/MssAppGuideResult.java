/*
 * Wraps an array of MssAppGuide entries; the setter keeps the caller's array itself and the getter
 * returns that same array.
 */
package org.elvatro.mss.msau.sdk.model.guide;

public class MssAppGuideResult {
    private MssAppGuide[] mssAppGuide;

    public MssAppGuide[] getMssAppGuide() {
        return mssAppGuide;
    }

    public void setMssAppGuide(MssAppGuide[] mssAppGuide) {
        this.mssAppGuide = mssAppGuide;
    }
}
