/*
 * Records thread context elements with their saved values, then restores them in reverse order.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadContextSnapshot(val context: CoroutineContext, n: Int) {
    val values: Array<Any?> = arrayOfNulls(n)
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)
    var size = 0

    /**
     * At most n adds fit; a further add overflows both arrays.
     */
    fun add(element: ThreadContextElement<*>, value: Any?) {
        values[size] = value
        @Suppress("UNCHECKED_CAST")
        elements[size] = element as ThreadContextElement<Any?>
        ++size
    }

    fun restore(context: CoroutineContext) {
        // Undoes the last element first, and walks all n slots, so each slot must have been
        // filled.
        for (i in elements.indices.reversed())
            elements[i]!!.restoreThreadContext(context, values[i])
    }
}
