package org.elvatro;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

/**
 * Utility class to provide helper functions related to UI elements.
 */
public abstract class UiUtils {
    /**
     * Formats a duration in milliseconds into a human-readable string.
     *
     * @param millis The duration in milliseconds.
     * @return A formatted string representing the duration in minutes and seconds.
     */
    public static String formatDuration(long millis) {
        // Minutes are not capped at 59. For example, 3,725,000 ms is 62 min 5 s, giving "62:05".
        // Digits follow the default locale.
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    /**
     * Tints the compound drawables of a TextView with the specified color.
     *
     * @param textView The TextView whose compound drawables to tint.
     * @param color    The color to apply to the compound drawables.
     */
    public static void tintCompoundDrawables(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps each drawable's alpha shape but replaces its colors with the given
                // color. Null slots are skipped.
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
