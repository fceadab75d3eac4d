/*
 * Picks the connection-error text for I/O failures such as timeouts or no network, and the
 * unknown-error text for any other exception.
 */
package unnamed

import android.content.Context
import co.calrato.mobile.plus.R
import com.skydoves.sandwich.ApiResponse
import java.io.IOException

/**
 * The user-facing message of a call that failed before an HTTP answer arrived.
 */
object ErrorMessageFormatter {
    fun format(response: ApiResponse.Failure.Exception<*>, context: Context): String =
        if (response.exception is IOException) {
            context.getString(R.string.core_network_connection_error)
        } else {
            context.getString(R.string.core_network_unknown_error)
        }
}
