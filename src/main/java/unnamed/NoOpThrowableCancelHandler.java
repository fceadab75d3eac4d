/*
 * Supplies one shared, stateless function taking a cause, a Pair value and a coroutine context; it
 * checks that all three are non-null, reads none of them and returns Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancellation callback for awaitCertStatus. It runs when the Pair arrives after the coroutine
 * was cancelled and discards it.
 */
public final class NoOpThrowableCancelHandler implements Function3<Throwable, Object, CoroutineContext, kotlin.Unit> {
    public static final NoOpThrowableCancelHandler instance = new NoOpThrowableCancelHandler();

    /**
     * The Pair's contents are never read, so a Pair holding nulls passes.
     */
    public final void onCancelled(Throwable cause, kotlin.Pair pair2, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(pair2, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        // A value that is not a kotlin.Pair fails the cast before any null check; a null value
        // passes the cast and is then rejected by the check on pair2.
        onCancelled((Throwable) cause, (kotlin.Pair) value, (CoroutineContext) context);
        return kotlin.Unit.INSTANCE;
    }
}
