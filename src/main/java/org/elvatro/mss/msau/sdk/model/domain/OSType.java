/*
 * Operating system kinds, each with a fixed flag that is true only for ANDROID and IOS.
 */
package org.elvatro.mss.msau.sdk.model.domain;

public enum OSType {
    ANDROID(true),
    IOS(true),
    WIN(false),
    LINUX(false),
    MAC(false),
    OTHER_PC_BASED(false);

    private final boolean mobileBased;

    OSType(boolean mobileBased) {
        this.mobileBased = mobileBased;
    }

    public boolean isMobileBased() {
        return mobileBased;
    }

}
