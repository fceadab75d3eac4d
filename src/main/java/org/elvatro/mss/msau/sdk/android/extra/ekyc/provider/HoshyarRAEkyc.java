/*
 * Concrete provider that gives the base class its own service name and reports a fixed display
 * name.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider;

public class HoshyarRAEkyc extends AbstractMssEmbeddedEkycProvider{


    public HoshyarRAEkyc() {
        super("hoshyar");

    }

    @Override
    public String getName() {
        return "سامانه احراز هویت هوشیار";
    }

}
