/*
 * Camera2 capture-session callback for VideoAuthCamera2Activity. When the session is configured,
 * it stores the session on the activity and starts a repeating request on the activity's
 * background handler. It then starts the activity's MediaRecorder on the UI thread and notifies
 * its recording controller. A configuration failure only shows a toast.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.elvatro.mss.msau.sdk.context.Factory;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final VideoAuthCamera2Activity activity;

    public CameraSessionCallback(VideoAuthCamera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigured(@NonNull CameraCaptureSession session) {
        activity.captureSession = session;
        try {

            // A CameraAccessException here is only logged, and the recorder is still started
            // below.
            session.setRepeatingRequest(activity.captureRequestBuilder.build(), null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            Factory.getLogger().error(VideoAuthCamera2Activity.CLASS_NAME, e);
        }
        activity.runOnUiThread(() -> {
            activity.mediaRecorder.start();
            activity.recordingController.onRecordingStarted();
        });
    }

    @Override
    public final void onConfigureFailed(@NonNull CameraCaptureSession session) {
        Toast.makeText(activity, "Failed to start recording", Toast.LENGTH_SHORT).show();
    }
}
