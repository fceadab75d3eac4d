/*
 * Base Flow that wraps every collector in the kotlinx.coroutines internal SafeCollector, which
 * checks emissions against the collector's context. Subclasses emit in collectInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class RethrowingFlow<out T: Any> : Flow<T>, CancellableFlow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val collectorContext = coroutineContext
        val safeCollector = SafeCollector(collector, collectorContext)
        try {
            collectInternal(safeCollector)
        } finally {
            // Runs even if collectInternal throws, and the exception still propagates.
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectInternal(collector: FlowCollector<T>)
}
