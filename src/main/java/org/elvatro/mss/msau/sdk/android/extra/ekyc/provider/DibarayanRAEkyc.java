/*
 * Concrete provider that passes its own fixed service name to the base class and returns a fixed
 * display name.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider;

public class DibarayanRAEkyc extends AbstractMssEmbeddedEkycProvider {

    public DibarayanRAEkyc() {
        super("dibarayan");
    }

    @Override
    public String getName() {
        return "سامانه احراز هویت دیبارایان";
    }
}
