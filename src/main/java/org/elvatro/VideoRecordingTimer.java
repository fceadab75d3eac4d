/*
 * Counts down one video recording, refreshing a timer label and a square progress bar every 10 ms
 * and stopping the activity's CameraX recording when time runs out. Elapsed time comes from the
 * wall clock measured against the activity's recording start time, not from the countdown, so that
 * start time must be set before the timer starts.
 */
package org.elvatro;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.camera.video.Recording;

import java.util.Locale;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCameraXActivity;
import org.elvatro.mss.msau.sdk.context.Factory;

// Timer that updates the recording progress bar and timer text
public final class VideoRecordingTimer extends CountDownTimer {

    public final VideoAuthCameraXActivity activity;

    public VideoRecordingTimer(VideoAuthCameraXActivity p1, long millisInFuture) {
        // Tick every 10ms
        super(millisInFuture, 10L);
        activity = p1;
    }

    public void updateDisplay(long elapsedTimeMs) {
        // A length of 80000 ms gives 80 s, shown as 01:20.
        long totalMs = activity.settings.getVideoLengthMillis();

        // 1. Total duration text
        long totalSeconds = totalMs / 1000;
        long totalMinutes = totalSeconds / 60;
        long remainingSecs = totalSeconds % 60;
        String totalStr = String.format(Locale.getDefault(), "%02d:%02d", totalMinutes, remainingSecs);

        // 2. Elapsed Time Text (Always "00:Seconds")
        long loopSeconds = (elapsedTimeMs / 1000) % 60;
        // 4300 ms elapsed gives 4 and 00:04; seconds wrap at 60, so 65000 ms shows 00:05.
        String loopPart = String.format(Locale.getDefault(), "00:%02d", loopSeconds);

        // 3. Combine them: "01:20 / 00:04"
        String fullText = totalStr + " / " + loopPart;

        // 4. Apply white_70 color to the total duration part
        SpannableString spannable = new SpannableString(fullText);
        // The span covers only the total, such as the 5 characters of 01:20, leaving the elapsed
        // part in the view's own color.
        int whiteColor = activity.getColor(R.color.white_70_msau);
        spannable.setSpan(
                new ForegroundColorSpan(whiteColor),
                0,
                totalStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 5. Update UI
        activity.viewBinding.timeTextView.setText(spannable);

        // 6. Update Progress Bar
        int progress = (int) ((elapsedTimeMs * 100) / totalMs);
        // Integer percentage: 4300 ms of 80000 ms gives 430000 / 80000 = 5.
        activity.viewBinding.squareProgressBar.setProgress(progress);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long elapsedTime = System.currentTimeMillis() - activity.recordingStartTime;
        updateDisplay(elapsedTime);
    }

    @Override
    public void onFinish() {
        // Passing the full length draws the bar at 100 when the countdown ends.
        updateDisplay(activity.settings.getVideoLengthMillis());

        try {
            Recording recording = activity.recording;
            // Stops the recording if one exists; any exception from stopping is logged rather than
            // thrown.
            if (recording != null) {
                recording.stop();
            } else {
                Toast.makeText(activity, "ضبطی در حال اجرا نیست", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Factory.getLogger().error("stopRecording", e);
        }
    }
}
