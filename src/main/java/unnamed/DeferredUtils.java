/*
 * Creates a CompletableDeferred with an optional parent job, and completes one from a result value
 * that may wrap a failure.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

public abstract class DeferredUtils {
    public static final CompletableDeferred createCompletableDeferred(Job parent) {
        return new CompletableDeferredImpl(parent);
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set, the job argument is ignored and null is
     * used as the parent.
     */
    public static CompletableDeferred completableDeferred$default(Job job, int mask, Object unused) {
        return createCompletableDeferred((mask & 1) != 0 ? null : job);
    }

    public static final boolean completeDeferred(CompletableDeferred completableDeferred, Object result) {
        // An exception extracted from the result completes the deferred exceptionally; otherwise
        // the result object itself becomes the value.
        Throwable e = ResultWrapper.exceptionOrNull(result);
        return e == null ? completableDeferred.complete(result) : completableDeferred.completeExceptionally(e);
    }
}
