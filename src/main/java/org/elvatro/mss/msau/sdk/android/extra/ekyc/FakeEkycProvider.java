/*
 * Embedded EKYC provider that ignores the context, user info and video. Settings preparation
 * reports default EkycSettings, and each capture at once reports a result with no error type, both
 * on the calling thread.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc;

import android.content.Context;

import java.io.File;

/**
 * A "fake" provider of EKYC service.
 */
public class FakeEkycProvider implements IMssEmbeddedEkycProvider
{
    @Override
    public String getName ()
    {
        return "\u0633\u0627\u0645\u0627\u0646\u0647 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u062a\u0635\u0648\u06cc\u0631\u06cc \u062c\u0639\u0644\u06cc";
    }

    @Override
    public void onVideoCaptured (Context context, EkycUserInfo userInfo, File videoFile, EkycResultObserver observer)
    {
        // Reports success with a made-up tracking receipt based on the current time.
        String hex = Long.toHexString (System.currentTimeMillis ());
        // Example: at 4096 ms since the epoch the hex string is 1000, giving the receipt
        // Fake-1000.
        String trackingReceipt = "Fake-" + hex;

        observer.onEkycResult (new EkycResult (null, trackingReceipt));
    }


    @Override
    public void prepareEkycSettings (Context context, EkycUserInfo userInfo, EkycSettingsObserver observer)
    {
        observer.onSettingsPrepared (new EkycSettings ());
    }
}
