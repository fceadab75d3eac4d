/*
 * Creates a Snackbar from a Toast-style duration, colour resource ids and an optional end icon. It
 * attaches the bar to the content view of the activity found by unwrapping the context, and
 * returns it unshown for the caller to show.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Builds the bottom message bar of the activity that context belongs to.
 */
class MessageBuilder {

    /**
     * duration takes the Toast constants (Toast.LENGTH_LONG = 1 shows it long); the colours are
     * colour resource ids; icon, when given, is a drawable resource shown beside the text.
     */
    fun build(
        context: Context,
        message: String,
        duration: Int,
        backgroundColor: Int,
        textColor: Int,
        icon: Int?,
    ): Snackbar {
        // Any duration other than LENGTH_LONG, such as LENGTH_SHORT (0), gives a short bar.
        val length = if (duration == Toast.LENGTH_LONG) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        val snackbar = Snackbar.make(context.activity().findViewById<View>(android.R.id.content), message, length)
            .setBackgroundTint(ContextCompat.getColor(context, backgroundColor))
            .setTextColor(ContextCompat.getColor(context, textColor))
        // The icon goes into the end slot of the bar's own text view; a null icon leaves the text
        // plain.
        icon?.let {
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        }
        return snackbar
    }

    /**
     * Follows baseContext links until an Activity appears; a non-Activity context that is not a
     * ContextWrapper throws ClassCastException.
     */
    private fun Context.activity(): Activity =
        this as? Activity ?: (this as ContextWrapper).baseContext.activity()
}
