/*
 * Wraps a plain-text ACTION_SEND intent in a chooser that shows title as its heading; the intent
 * carries title as its subject and text as its body.
 */
package unnamed

import android.content.Context
import android.content.Intent

/**
 * Offers text to the apps that take it (messengers, mail...), through the system chooser titled
 * with title.
 */
fun Context.share(title: String, text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(send, title))
}
