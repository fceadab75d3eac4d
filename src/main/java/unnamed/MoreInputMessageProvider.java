/*
 * Shared zero-argument function; the arity 0 is passed to ArityLambda. Its single INSTANCE is
 * created when the class loads and returns a fixed message about unconsumed input.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MoreInputMessageProvider extends ArityLambda implements Function0 {
    public static final MoreInputMessageProvider INSTANCE;

    public MoreInputMessageProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "There is more input to consume";
    }

    static {
        MoreInputMessageProvider instance = new MoreInputMessageProvider();
        INSTANCE = instance;
    }
}
