/*
 * Provides a single stateless function taking a cause, a Void value and a coroutine context; it
 * checks the cause and context for null and returns Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpVoidCancelHandler implements Function3<Throwable, Object, CoroutineContext, kotlin.Unit> {
    public static final NoOpVoidCancelHandler instance = new NoOpVoidCancelHandler();

    /**
     * Void has no instances, so the value is always null here; it is deliberately not checked.
     */
    public final void onCancelled(Throwable cause, Void value, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        // Any non-null value fails this cast with ClassCastException, so only null reaches
        // onCancelled.
        onCancelled((Throwable) cause, (Void) value, (CoroutineContext) context);
        return kotlin.Unit.INSTANCE;
    }
}
