package unnamed

import android.app.Activity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

object MessageUtils {

    /**
     * Shows the message at the bottom of the activity, red for a failure and green for a success.
     */
    fun show(activity: Activity, type: MessageType, message: String) {
        val color = if (type == MessageType.SUCCESS) ColorRes2.green_500 else ColorRes2.red_300
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(activity, color))
            .setTextColor(ContextCompat.getColor(activity, ColorRes2.white_100))
            .show()
    }
}
