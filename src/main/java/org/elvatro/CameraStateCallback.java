/*
 * Receives open, disconnect and error events for the video-auth activity's camera and stores the
 * outcome in the activity's shared cameraDevice field. Every callback first releases the
 * activity's cameraLock, whatever the outcome. Only a successful open goes on to start the preview
 * session.
 */
package org.elvatro;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final VideoAuthCamera2Activity activity;

    public CameraStateCallback(VideoAuthCamera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(@NonNull CameraDevice cameraDevice) {
        // Released before any other step, so the lock is freed even if preview setup below throws.
        activity.cameraLock.release();
        activity.cameraDevice = cameraDevice;
        // The device is stored before the call, so createPreviewSession can read it from the
        // activity.
        activity.createPreviewSession();
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice cameraDevice) {
        activity.cameraLock.release();
        cameraDevice.close();
        activity.cameraDevice = null;
    }

    @Override
    public void onError(@NonNull CameraDevice cameraDevice, int i) {
        activity.cameraLock.release();
        cameraDevice.close();
        activity.cameraDevice = null;
        // An error also finishes the activity, while a disconnect only closes and clears the
        // device.
        activity.finish();
    }
}
