package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import org.elvatro.mss.msau.sdk.android.MSAU;

/**
 * Cancellation callback for the instance from onSuccess in awaitInitialize. The instance may be
 * null; only the cause and the context are checked.
 */
public final class NoOpMsauResumeHandler implements Function3 {
    public static final NoOpMsauResumeHandler instance = new NoOpMsauResumeHandler();

    public final void onCancelled(Throwable cause, MSAU msau, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        onCancelled((Throwable) cause, (MSAU) value, (CoroutineContext) context);
        return Unit.instance;
    }
}
