package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SizeWaitingModifier : SizeResolver, LayoutModifier {
    /**
     * Zero constraints mean the size is not known yet. size() suspends until measure supplies
     * nonzero constraints.
     */
    private var size: Constraints = zeroConstraints()
    private var waiters = mutableListOf<CancellableContinuation<Unit>>()

    override suspend fun size(): Size {
        // Return immediately if the size is already known.
        if (!size.isZero) {
            return size.toSize()
        }

        // Suspend the coroutine until the size is valid.
        var waiter: CancellableContinuation<Unit>? = null
        try {
            suspendCancellableCoroutine { continuation ->
                waiter = continuation
                waiters.add(continuation)
            }
        } finally {
            // On cancellation this drops the continuation. After a resume the list has already
            // been swapped, so nothing is removed.
            waiters.remove(waiter)
        }

        // Return the size of the view.
        return size.toSize()
    }

    fun setSize(size: Constraints) {
        // Set the size of the view.
        this.size = size

        // Notify any waiters that the size is now valid.
        if (!size.isZero && waiters.isNotEmpty()) {
            // The list is swapped before resuming, so removals in size()'s finally never modify
            // the list being iterated.
            val oldWaiters = waiters
            waiters = mutableListOf()
            oldWaiters.forEach { it.resume(Unit) }
        }
    }

    /**
     * Every measure pass records the incoming constraints, which releases the waiting size()
     * callers.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Set the size of the view.
        setSize(constraints)

        // Measure and layout the content.
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
