/*
 * Offers one shared, stateless three-argument function over a cause, an MSAU value and a coroutine
 * context that only checks all three are non-null and then returns Unit without touching the MSAU
 * object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.elvatro.mss.msau.sdk.android.MSAU;

public final class NoOpMsauCancelHandler implements Function3<Throwable, Object, CoroutineContext, kotlin.Unit> {
    public static final NoOpMsauCancelHandler instance = new NoOpMsauCancelHandler();

    /**
     * Every argument is null-checked, so a null MSAU is rejected here too.
     */
    public final void onCancelled(Throwable cause, MSAU msau, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(msau, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        // A value that is not an MSAU fails the cast before any check; a null passes the cast and
        // then fails the check on msau.
        onCancelled((Throwable) cause, (MSAU) value, (CoroutineContext) context);
        return kotlin.Unit.INSTANCE;
    }
}
