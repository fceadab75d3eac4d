/*
 * Saves and restores the thread-local state of the ThreadContextElements in a coroutine context.
 * One fold of the context gives 0, the single element, or a count. updateThreadState uses that
 * result to do nothing, to update the one element directly, or to build a snapshot that updates
 * every element. restoreThreadState must receive the exact value that update returned, and it
 * undoes the change along the same path.
 */
@file:JvmName("ThreadContextUtils")

package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

/**
 * Marker that updateThreadState returns when there is nothing to update; restoreThreadState checks
 * it by identity.
 */
private val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Folds to 0 when there are no thread context elements, to the element itself when there is one,
// and to their count when there are more
private val threadCountAccumulator = fun(count: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        // A non-Int accumulator is the single element stored so far, so it counts as 1; for
        // example, two elements fold as 0, then the first element, then 2.
        val inCount = count as? Int ?: 1
        return if (inCount != 0) inCount + 1 else element
    }
    return count
}

/**
 * Yields the first ThreadContextElement in fold order, which is how the lone element is found
 * again on restore.
 */
private val findThreadElement = fun(
    element: ThreadContextElement<*>?,
    other: CoroutineContext.Element
): ThreadContextElement<*>? {
    if (element != null) return element
    return other as? ThreadContextElement<*>
}

/**
 * Each element updates its thread state against the snapshot's context, and the element is
 * recorded with its returned value so the snapshot can restore it.
 */
private val updateStateAccumulator =
    fun(state: ThreadContextSnapshot, element: CoroutineContext.Element): ThreadContextSnapshot {
        if (element is ThreadContextElement<*>) {
            val delta = element.updateThreadContext(state.context)
            state.add(element, delta)
        }
        return state
    }

internal fun countThreadElements(context: CoroutineContext): Any {
    // The fold starts at 0 and only ever yields an Int or an element, so the result is never null.
    return context.fold(0, threadCountAccumulator)!!
}

internal fun updateThreadState(
    context: CoroutineContext,
    oldState: Any?,
): Any? {
    // A caller can pass in a value already computed by countThreadElements, which avoids folding
    // the context again.
    val countOrElement = oldState ?: countThreadElements(context)
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS // no thread context elements are installed
        countOrElement is Int -> context.fold(ThreadContextSnapshot(context, countOrElement), updateStateAccumulator)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

internal fun restoreThreadState(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // nothing was updated
    if (oldState is ThreadContextSnapshot) oldState.restore(context) else {
        // Only one element was updated, so oldState is that element's saved value; the element is
        // looked up in the context again and restores from it.
        val element = context.fold(null, findThreadElement)
        (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}
