/*
 * Helpers that start or resume a coroutine by intercepting its continuation and resuming it
 * cancellably with Unit. Any throwable raised while doing so goes to resumeWithException. That
 * method unwraps a DispatchException, resumes the given continuation with a failure result, then
 * rethrows the throwable without a checked declaration.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutinesKt {
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        // Unwrapping lets the continuation see the original cause, not the dispatch wrapper.
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).getCause();
        }
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        // Rethrowing after the resume lets the caller see the error as well as the continuation.
        throw sneakyThrow(th);
    }

    public static final void resumeUnit(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            // The failure goes to completion, not to the continuation that was being resumed.
            resumeWithException(completion, th);
        }
    }

    public static final void startCoroutine(Function2 block, Object receiver, Continuation continuation) {
        try {
            // A new continuation runs block with receiver and uses the given continuation as its
            // completion.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
