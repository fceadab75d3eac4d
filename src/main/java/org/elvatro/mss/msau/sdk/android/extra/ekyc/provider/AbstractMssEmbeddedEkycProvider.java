/*
 * Base for eKYC providers that send both steps through one RAEkycProvider bound to a service name
 * chosen by the subclass. prepareEkycSettings requests captcha details built from the user's
 * identity fields. onVideoCaptured submits a recorded video for matching. Results come back
 * through the caller's observers, which are wrapped in adapter types. Subclasses supply only the
 * name string and getName.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc.provider;

import android.content.Context;

import java.io.File;

import org.elvatro.CaptchaObserver;
import org.elvatro.EkycResultAdapter;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycUserInfo;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.core.provider.RAEkycProvider;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;

public abstract class AbstractMssEmbeddedEkycProvider implements IMssEmbeddedEkycProvider {
    /**
     * Created once per instance and used by both calls, so the name given to the constructor
     * applies to every request this provider makes.
     */
    private RAEkycProvider raEkycService ;
    public AbstractMssEmbeddedEkycProvider(String ekycProviderName){
        raEkycService = new RAEkycProvider(ekycProviderName);
    }

    private String getEkycBaseUrl(){
        String msauBasUrl = NetworkCommunicator.MSAUServer.RA.getBaseUrl();
        return msauBasUrl.substring(0 ,msauBasUrl.indexOf("/RA/") + 1);
    }

    /**
     * Calls API with given video file.
     */
    @Override
    public void onVideoCaptured(Context context, EkycUserInfo ekycUserInfo, File videoFile, EkycResultObserver observer) {
        // The caller's observer is wrapped in an EkycResultAdapter, so the match result reaches it
        // through that wrapper and not as a return value.
        raEkycService.matchVideo(videoFile , new EkycResultAdapter(observer));

    }

    /**
     * Calls API to get captcha info.
     */
    @Override
    public void prepareEkycSettings(Context context, EkycUserInfo ekycUserInfo, EkycSettingsObserver observer) {
        // National ID, card serial and birth year, month and day are passed as separate values;
        // ekycUserInfo must be non-null, since each getter is called on it directly.
        raEkycService.getCaptcha(
                ekycUserInfo.getNationalId() ,
                ekycUserInfo.getNationalCardSerial() ,
                ekycUserInfo.getBirthYear() ,
                ekycUserInfo.getBirthMonth() ,
                ekycUserInfo.getBirthDayOfMonth() ,
                new CaptchaObserver(observer)
        );

    }



}
