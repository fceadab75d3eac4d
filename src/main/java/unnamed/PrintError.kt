/*
 * Log.e gets both the message and the throwable, so the stack trace follows the message.
 */
package unnamed

import android.util.Log

/**
 * Logs the throwable with its stack trace at error level under the app's debug tag.
 */
fun Throwable.printError() {
    Log.e("AppDebug", message, this)
}
