/*
 * Moves VideoAuthCamera2Activity into recording mode once recording has begun. The preparing
 * overlay is hidden 500 ms later and the indicator starts blinking. The recording flag and start
 * time are set and the countdown starts. The stop button replaces the record and camera-switch
 * controls.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video;

import android.view.View;
import android.widget.Toast;

import org.elvatro.mss.msau.sdk.android.R;

public final class RecordingStartListener implements VideoAuthCamera2Activity.RecordingListener {

    public final VideoAuthCamera2Activity activity;

    public RecordingStartListener(VideoAuthCamera2Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void onRecordingStarted() {

        activity.binding.preparingLayout.postDelayed(() -> VideoAuthCameraXActivity.hideWithFade(activity.binding.preparingLayout), 500L);

        activity.recordingIndicator.startBlink();
        Toast.makeText(activity, activity.getString(R.string.recording_started), Toast.LENGTH_SHORT).show();
        activity.recording = true;
        activity.startTime = System.currentTimeMillis();
        activity.countDownTimer.start();
        activity.binding.timeTextView.setVisibility(View.VISIBLE);
        activity.binding.recordButton.setVisibility(View.INVISIBLE);
        activity.binding.stopRecordButton.setVisibility(View.VISIBLE);
        activity.binding.switchCameraLayout.setVisibility(View.INVISIBLE);

    }
}
