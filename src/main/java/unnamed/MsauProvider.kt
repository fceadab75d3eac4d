/*
 * A process-wide mutable holder for the SDK instance; any code may read or replace it.
 */
package unnamed

import org.elvatro.mss.msau.sdk.android.MSAU

/**
 * The one holder of the initialized MSAU: the splash stores it once initialization succeeds, and
 * every screen reads it from here (null until then).
 */
object MsauProvider {
    var msau: MSAU? = null
}
