/*
 * Picks the bar colour from the message type and hands display to the Activity showMessage
 * extension; INFO and FAIL both get red.
 */
package unnamed

import android.app.Activity

object MessageUtils {

    /**
     * Shows the message at the bottom of the activity, green for a success and red otherwise.
     */
    fun show(activity: Activity, type: MessageType, message: String) {
        activity.showMessage(
            message = message,
            backgroundColor = if (type == MessageType.SUCCESS) ColorRes2.green_500 else ColorRes2.red_300,
        )
    }
}
