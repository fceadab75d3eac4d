/*
 * Gives a single stateless function taking a cause, an MSAU value and a coroutine context; it
 * checks that the cause and context are non-null and otherwise ignores its input, returning Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.elvatro.mss.msau.sdk.android.MSAU;

public final class NoOpMsauResumeHandler implements Function3<Throwable, Object, CoroutineContext, kotlin.Unit> {
    public static final NoOpMsauResumeHandler instance = new NoOpMsauResumeHandler();

    /**
     * The MSAU argument is not checked, so null is accepted for it.
     */
    public final void onCancelled(Throwable cause, MSAU msau, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        // A null value passes this cast, but any non-MSAU object throws ClassCastException.
        onCancelled((Throwable) cause, (MSAU) value, (CoroutineContext) context);
        return kotlin.Unit.INSTANCE;
    }
}
