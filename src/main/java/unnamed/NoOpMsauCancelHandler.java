package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import org.elvatro.mss.msau.sdk.android.MSAU;

/**
 * Cancellation callback for the already-initialized path of awaitInitialize. It discards the
 * instance and requires the cause, the instance and the context to be non-null.
 */
public final class NoOpMsauCancelHandler implements Function3 {
    public static final NoOpMsauCancelHandler instance = new NoOpMsauCancelHandler();

    public final void onCancelled(Throwable cause, MSAU msau, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(msau, "<unused var>");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        onCancelled((Throwable) cause, (MSAU) value, (CoroutineContext) context);
        return Unit.instance;
    }
}
