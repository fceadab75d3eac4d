/*
 * Provides one shared, stateless three-argument callback that takes a cause, a Boolean value and a
 * coroutine context, checks that the cause and context are non-null, then drops all three and
 * returns Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpBooleanCancelHandler implements Function3<Throwable, Object, CoroutineContext, kotlin.Unit> {
    public static final NoOpBooleanCancelHandler instance = new NoOpBooleanCancelHandler();

    /**
     * The value is never checked or read.
     */
    public final void onCancelled(Throwable cause, boolean value, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        // A null value fails on unboxing, and a non-Boolean value fails the cast, before the null
        // checks run.
        onCancelled((Throwable) cause, ((Boolean) value).booleanValue(), (CoroutineContext) context);
        return kotlin.Unit.INSTANCE;
    }
}
