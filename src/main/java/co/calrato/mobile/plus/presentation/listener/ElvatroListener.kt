/*
 * Declares an interface that hands out an MSAU instance, which may be null.
 */
package co.calrato.mobile.plus.presentation.listener

import org.elvatro.mss.msau.sdk.android.MSAU

interface ElvatroListener {
    fun msauOrNull(): MSAU?
}
