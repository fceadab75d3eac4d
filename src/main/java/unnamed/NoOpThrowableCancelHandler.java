package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Cancellation callback for awaitCertStatus. It runs when the Pair2 arrives after the coroutine
 * was cancelled and discards it.
 */
public final class NoOpThrowableCancelHandler implements Function3 {
    public static final NoOpThrowableCancelHandler instance = new NoOpThrowableCancelHandler();

    public final void onCancelled(Throwable cause, Pair2 pair2, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(pair2, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        onCancelled((Throwable) cause, (Pair2) value, (CoroutineContext) context);
        return Unit.instance;
    }
}
