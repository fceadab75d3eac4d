/*
 * Evaluates a recursive suspend block as a trampoline. Each startSuspended call parks its caller's
 * continuation and argument in fields, and runLoop then either starts the block for that argument
 * or hands a stored result to the waiting continuation. The object is itself the outermost
 * continuation, so runLoop stops once the first block run completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScopedCoroutine(
    val block: suspend RecursiveScope<Any?, Any?>.(Any?) -> Any?,
    argument: Any?
) : RecursiveScope<Any?, Any?>(), Continuation<Any?> {
    var argument: Any? = argument
    /**
     * Equal to SuspendRunner.defaultValue when no result is pending; otherwise it holds the result
     * the current continuation must be resumed with.
     */
    var state: Result<Any?> = SuspendRunner.defaultValue
    /**
     * Starts as this, so the first block run completes into resumeWith; null means the whole
     * computation has finished.
     */
    var continuation: Continuation<Any?>? = this

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        state = result
    }

    override suspend fun startSuspended(argument: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            this.continuation = continuation
            this.argument = argument
            COROUTINE_SUSPENDED
        }

    // Drives the block iteratively until no continuation is left, then returns the final result
    fun runLoop(): Any? {
        while (true) {
            val state = state
            val continuation = continuation ?: return state.getOrThrow()
            if (state == SuspendRunner.defaultValue) {
                val r = try {
                    block.startCoroutineUninterceptedOrReturn(this, argument, continuation)
                } catch (e: Throwable) {
                    // A thrown exception reaches the waiting caller as a failed result instead of
                    // escaping runLoop.
                    continuation.resumeWith(Result.failure(e))
                    continue
                }
                if (r !== COROUTINE_SUSPENDED) {
                    continuation.resumeWith(Result.success(r))
                }
            } else {
                this.state = SuspendRunner.defaultValue
                continuation.resumeWith(state)
            }
        }
    }
}
