/*
 * Wraps a continuation so it reports a different coroutine context, while resuming and stack-frame
 * walking still go to the wrapped continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Wrapper to add context propagation to continuations
class ContextualContinuation(
    private val delegate: Continuation<Any?>,
    override val context: CoroutineContext,
) : Continuation<Any?> by delegate,
    CoroutineStackFrame {
    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }

    /**
     * The frame chain goes on only when the wrapped continuation is itself a stack frame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
