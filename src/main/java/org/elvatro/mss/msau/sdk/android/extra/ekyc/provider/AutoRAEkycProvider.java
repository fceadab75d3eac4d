/*
 * Chooses its concrete eKYC backend at run time. prepareEkycSettings asks RAEkycProvider for the
 * automatic provider and passes an AutoEkycProviderObserver holding this instance, the context,
 * the user info and the settings observer. Video matching and the display name are delegated to
 * abstractMssEmbeddedEkycProvider; while that is null, both fall back to fixed behaviour.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider;

import android.content.Context;

import java.io.File;

import org.elvatro.AutoEkycProviderObserver;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycResult;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycUserInfo;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IEkycProvider;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;

public class AutoRAEkycProvider implements IMssEmbeddedEkycProvider {
    /**
     * Public and null from construction on, so it only changes when outside code assigns it; every
     * delegating method checks it first.
     */
    public AbstractMssEmbeddedEkycProvider abstractMssEmbeddedEkycProvider;

    public AutoRAEkycProvider(){
        abstractMssEmbeddedEkycProvider = null;
        System.out.println();
    }


    private void prepare(Context context, EkycUserInfo ekycUserInfo, EkycSettingsObserver observer){
        RAEkycProvider.getAutoEkycProvider(
                new AutoEkycProviderObserver(this, context, ekycUserInfo, observer)
        );

    }
    @Override
    public void onVideoCaptured(Context context, EkycUserInfo ekycUserInfo, File videoFile, EkycResultObserver observer) {
        // With no backend chosen, the video is not sent and the observer gets an UNKNOWN_ERROR
        // result with no further data.
        if(abstractMssEmbeddedEkycProvider== null){
            observer.onEkycResult(new EkycResult(EkycErrorType.UNKNOWN_ERROR, null));
        } else{
            abstractMssEmbeddedEkycProvider.onVideoCaptured(context, ekycUserInfo, videoFile, observer);

        }
    }

    @Override
    public void prepareEkycSettings(Context context, EkycUserInfo ekycUserInfo, EkycSettingsObserver observer) {
        this.prepare(context, ekycUserInfo, observer);

    }

    @Override
    public String getName() {
        // The field is read into a local once, so the null check and the call use the same
        // reference; null returns the fixed default name.
        IEkycProvider provider = abstractMssEmbeddedEkycProvider;
        if(provider == null)
            return "خودکار";
        return provider.getName();
    }
}
