/*
 * Counts down the video-auth recording and updates the on-screen time and progress bar. Elapsed
 * time is taken from the wall clock since the activity's startTime, not from the timer's own tick
 * argument. When the timer ends, it shows the full length and stops recording if it is still
 * running.
 */
package org.elvatro;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;

public final class VideoAuthCountdownTimer extends CountDownTimer {
    public final VideoAuthCamera2Activity activity;

    public VideoAuthCountdownTimer(
            VideoAuthCamera2Activity activity,
            long startTime
    ) {
        // Ticks every 10 ms, so the display updates far more often than once a second.
        super(startTime, 10);
        this.activity = activity;
    }

    public final void updateTimeDisplay(long elapsedTime) {
        long totalDuration = activity.settings.getVideoLengthMillis();

        // Example: a 90000 ms video gives 1 minute and 30 seconds, which is shown as 01:30.
        long totalSeconds = totalDuration / 1000;
        long totalMinutes = totalSeconds / 60;
        totalSeconds %= 60;
        // Only the seconds part of the elapsed time is shown, behind a fixed 00: prefix; 65000 ms
        // elapsed shows as 00:05.
        long secondsElapsed = (elapsedTime / 1000) % 60;

        String totalTime = String.format(Locale.getDefault(), "%02d:%02d", totalMinutes, totalSeconds);
        String remainingTime = String.format(Locale.getDefault(), "00:%02d", secondsElapsed);
        String displayText = totalTime + " / " + remainingTime;
        SpannableString spannableString = new SpannableString(displayText);

        int totalTextColor = activity.getColor(R.color.white_70_msau);
        // Only the total-length part gets the dimmed colour; the elapsed part keeps the view's own
        // text colour.
        spannableString.setSpan(new ForegroundColorSpan(totalTextColor), 0, totalTime.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.binding.timeTextView.setText(spannableString);
        // Progress is a percentage: 45000 ms elapsed of a 90000 ms total gives 45000 * 100 / 90000
        // = 50.
        activity.binding.squareProgressBar.setProgress((int) (((long) (elapsedTime * 100L)) / totalDuration));
    }

    @Override
    public void onTick(long elapsed) {
        // Uses wall-clock time since startTime, so the display follows the recording's actual
        // start.
        updateTimeDisplay(System.currentTimeMillis() - activity.startTime);
    }

    @Override
    public void onFinish() {
        // Passing the full length makes the bar show 100 even if the last tick came earlier.
        updateTimeDisplay(activity.settings.getVideoLengthMillis());
        if (activity.recording) {
            activity.stopRecording();
        }
    }
}
