/*
 * Receives the result of configuring a camera2 capture session for the video verification screen.
 * On success it stores the session in the activity and starts a continuous preview request on the
 * activity's background handler. On failure it only shows a toast.
 */
package org.elvatro;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;
import org.elvatro.mss.msau.sdk.context.Factory;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final VideoAuthCamera2Activity activity;

    public CameraSessionCallback(VideoAuthCamera2Activity p) { this.activity = p; }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        Toast.makeText(activity, "Failed to configure camera preview", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
        // A null device means the camera was closed while configuring, so the session is neither
        // stored nor started.
        if (activity.cameraDevice == null) return;

        activity.captureSession = session;
        try {
            // Apply auto-focus mode
            activity.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // Repeats the built request until stopped; the null capture callback means per-frame
            // results are not observed.
            activity.captureSession.setRepeatingRequest(
                    activity.captureRequestBuilder.build(),
                    null,
                    activity.backgroundHandler
            );

        } catch (CameraAccessException e) {
            Factory.getLogger().error(VideoAuthCamera2Activity.CLASS_NAME, e);
        }
    }
}
