/*
 * Single-method functional interface, so a Kotlin lambda can be passed wherever this callback is
 * expected.
 */
package co.calrato.mobile.plus.utils.state

fun interface StateMessageCallback {

    fun onStateMessage()

}
