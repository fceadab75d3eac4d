/*
 * Concrete provider that hands a fixed service name to the base class and returns a fixed display
 * name.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider;

public class PartRAEkyc extends AbstractMssEmbeddedEkycProvider {

    public PartRAEkyc() {
        super("part");
    }

    @Override
    public String getName() {
        return "سامانه احراز هویت سیگنال";
    }

}
