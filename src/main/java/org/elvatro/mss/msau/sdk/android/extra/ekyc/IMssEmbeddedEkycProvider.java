package org.elvatro.mss.msau.sdk.android.extra.ekyc;

import android.content.Context;

import java.io.File;

/**
 * Verification runs in the SDK's own flow. prepareEkycSettings supplies the capture settings, and
 * onVideoCaptured then receives the recorded file.
 */
public interface IMssEmbeddedEkycProvider extends IEkycProvider
{
    /**
     * Prepare EKYC settings.
     *
     * @param userInfo The user information.
     * @param observer An {@link EkycSettingsObserver} on which events related to {@link EkycSettings} are published and received.
     */
    void prepareEkycSettings (Context context, EkycUserInfo userInfo, EkycSettingsObserver observer);


    /**
     * The method to be called when the video is recorded by the camera.
     *
     * @param context  The application context in which the EKYC request is generated.
     * @param userInfo The user information.
     * @param videoFile The video file which needs to be verified.
     * @param observer An {@link EkycResultObserver} on which events related to {@link EkycResult} are published and received.
     */
    void onVideoCaptured (Context context, EkycUserInfo userInfo, File videoFile, EkycResultObserver observer);


    /**
     * Timeout callback shared by both observer kinds.
     */
    interface IEkycObserver
    {
        /**
         * Called when the operation times out.
         */
        void onTimeout ();
    }

    /**
     * On success the result's error type is null, as FakeEkycProvider reports it.
     */
    interface EkycResultObserver extends IEkycObserver
    {
        /**
         * After the operation was complete, this is the method to be called, with the result of the {@link EkycResult}.
         *
         * @param ekycResult The result of the EKYC request.
         */
        void onEkycResult (EkycResult ekycResult);
    }

    /**
     * Settings preparation can end in prepared settings, a skip, a captcha failure with its
     * reason, or a timeout.
     */
    interface EkycSettingsObserver extends IEkycObserver
    {
        /**
         * The EKYC operation has been skipped.
         */
        void onEkycSkipped ();

        /**
         * Called when getting the EKYC captcha fails.
         */
        void onGetCaptchaFailed (String reason);

        /**
         * After the operation was complete, this is the method to be called, with the result of the {@link EkycSettings}.
         *
         * @param ekycSettings The prepared settings.
         */
        void onSettingsPrepared (EkycSettings ekycSettings);
    }
}
