/*
 * Exposes a single stateless function object taking a cause, a Boolean and a coroutine context; it
 * rejects a null cause or context and otherwise does nothing but return Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpBooleanResumeHandler implements Function3<Throwable, Object, CoroutineContext, kotlin.Unit> {
    public static final NoOpBooleanResumeHandler instance = new NoOpBooleanResumeHandler();

    /**
     * Only the cause and context are null-checked; the Boolean is ignored.
     */
    public final void onCancelled(Throwable cause, boolean value, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        // Unboxing makes a null value throw here, and a non-Boolean value throws
        // ClassCastException.
        onCancelled((Throwable) cause, ((Boolean) value).booleanValue(), (CoroutineContext) context);
        return kotlin.Unit.INSTANCE;
    }
}
