/*
 * Declares four no-argument callbacks, one for each swipe direction, which implementers must all
 * provide.
 */
package co.calrato.mobile.plus.utils.animation

interface OnSwipeListener {
    fun onSwipeLeft()

    fun onSwipeRight()

    fun onSwipeUp()

    fun onSwipeDown()
}
