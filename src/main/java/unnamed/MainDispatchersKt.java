/*
 * Builds the Main coroutine dispatcher from a factory and turns any failure into a thrown error.
 * createMainDispatcher asks the factory for a dispatcher, and on any Throwable it calls
 * createMissingDispatcher, which rethrows that cause or, when there is none, throws the
 * missing-module IllegalStateException. isMissing reports whether a dispatcher's immediate form is
 * a DelayDispatcher.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatchersKt {
    public static final Void throwMissingMainDispatcherError() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final MainCoroutineDispatcher createMainDispatcher(MainDispatcherFactory $this$createMainDispatcher, List allFactories) {
        MainCoroutineDispatcher dispatcher = null;
        try {
            dispatcher = $this$createMainDispatcher.createDispatcher(allFactories);
        } catch (Throwable e) {
            // createMissingDispatcher always throws, so on failure the caught throwable leaves
            // this method and nothing is assigned.
            dispatcher = MainDispatchersKt.createMissingDispatcher(e, $this$createMainDispatcher.hintOnError());
        }
        return dispatcher;
    }

    /**
     * hintOnError is accepted but not read, and this method returns only by throwing.
     */
    public static final DelayDispatcher createMissingDispatcher(Throwable cause, String hintOnError) {
        try {
            if (cause != null) {
                throw cause;
            } else {
                MainDispatchersKt.throwMissingMainDispatcherError();
                // Unreachable, because the call above always throws; it just ends the branch with
                // a throw.
                throw new KotlinNothingValueException();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same throwable object, so a checked cause escapes without
            // being wrapped.
            throw MainDispatchersKt.<RuntimeException>sneakyThrow(undeclared);
        }
    }

    /**
     * Bit 0 of the mask nulls the cause and bit 1 the hint; for example, mask 3 passes (null,
     * null), which throws the missing-module error.
     */
    public static DelayDispatcher createMissingDispatcher$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return MainDispatchersKt.createMissingDispatcher(th, str);
    }

    public static final boolean isMissing(MainCoroutineDispatcher $this$isMissing) {
        return $this$isMissing.getImmediate() instanceof DelayDispatcher;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so no ClassCastException occurs and the original
        // throwable is what gets thrown.
        throw (T) thrown;
    }
}
