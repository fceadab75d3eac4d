/*
 * Holds one shared value, built once by wrapping the coroutine suspended marker, and runs a
 * SuspendBlock's block with a given value through ScopedCoroutine.
 */
package unnamed;

public abstract class SuspendRunner {
    public static final Object defaultValue;

    static {
        ResultWrapper.Companion companion = ResultWrapper.Companion;
        // Built once at class load, so every caller of getDefaultValue gets the same object.
        defaultValue = ResultWrapper.wrap(CoroutineIntrinsics.getCoroutineSuspended());
    }

    public static final Object getDefaultValue() {
        return defaultValue;
    }

    public static final Object runWith(SuspendBlock suspendBlock, Object value) {
        Intrinsics.checkNotNullParameter(suspendBlock, "<this>");
        // Each call builds a new ScopedCoroutine, so no state carries over between runs. The
        // result is whatever runLoop returns.
        return new ScopedCoroutine(suspendBlock.getBlock(), value).runLoop();
    }
}
