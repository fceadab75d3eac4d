package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

@PublishedApi
internal object Blocking {
    /**
     * Runs [function] on the current thread while the job of [context] is watched.
     * An interruption of the call is rethrown as a [CancellationException].
     *
     * @param context The coroutine context whose job is watched.
     * @param function The blocking code to execute.
     * @return The result of the [function] execution.
     */
    fun <T : Any> runBlocking(
        context: CoroutineContext,
        function: () -> T,
    ): T = runBlockingInternal(context, function)

    // Switches to [context] and runs [function] there.
    @PublishedApi
    internal suspend inline fun<T: Any> runBlockingSuspend(
        context: CoroutineContext = EmptyCoroutineContext,
        noinline function: () -> T
    ): T = withContext(context) {
        // coroutineContext here belongs to the withContext scope, so its job is the one watched.
        Blocking.runBlocking(coroutineContext, function)
    }

    fun <T : Any> runBlockingInternal(
        context: CoroutineContext,
        function: () -> T,
    ): T =
        try {
            val threadState = InterruptState()
            threadState.setup(jobOf(context))
            try {
                function()
            } finally {
                // The watch is cleared in finally so it ends even when function throws.
                threadState.clear()
            }
        } catch (e: InterruptedException) {
            // An interrupt is surfaced as cancellation and kept as the cause; the thread's
            // interrupted flag is not restored.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
}
