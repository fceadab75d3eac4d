/*
 * Sends a caught throwable, with its stack trace, to Android's error log under the tag
 * ErrorLogger.
 */
package unnamed

import android.util.Log

/**
 * Writes a caught failure to the log.
 */
object ErrorLogger {
    fun log(throwable: Throwable) {
        Log.e("ErrorLogger", throwable.message, throwable)
    }
}
