package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * A channel flow that merges all [sources] into one channel, collecting every source concurrently
 * in its own coroutine.
 */
@OptIn(InternalCoroutinesApi::class)
internal class IterableProducerFlow<T>(
    private val sources: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(
    context = context,
    capacity = capacity,
    onBufferOverflow = onBufferOverflow,
) {
    /**
     * Launches one coroutine per [Flow] in [sources], each collecting its flow into the channel of the
     * provided [ProducerScope].
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // One collector is shared by every source, so all sources send into the same channel and
        // their elements interleave in no fixed order across sources.
        val collector = SendingCollector(scope)
        for (source in sources) {
            // collectTo returns right after launching, but the produce scope waits for these child
            // coroutines, so the channel closes only after every source completes. An empty
            // sources iterable closes it at once with no elements.
            scope.launch {
                source.collect(collector)
            }
        }
    }

    /**
     * Called on fusion, such as buffer or flowOn, to rebuild this flow with the merged settings
     * over the same sources.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> {
        return IterableProducerFlow(
            sources = sources,
            context = context,
            capacity = capacity,
            onBufferOverflow = onBufferOverflow,
        )
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        return super.produceImpl(scope)
    }
}
