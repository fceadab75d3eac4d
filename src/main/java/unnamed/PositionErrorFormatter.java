/*
 * Renders one ParseError as "position N: 'message'", invoking the error's message function at that
 * moment; ParserTreeKt.buildErrorMessage uses the shared instance for each item when joining
 * several errors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PositionErrorFormatter extends Lambda implements Function1 {
    public static final PositionErrorFormatter instance = new PositionErrorFormatter();

    public PositionErrorFormatter() {
        super(1);
    }

    public final CharSequence format(ParseError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "position " + it.getPosition() + ": '" + ((String) it.getMessage().invoke()) + "'";
    }

    @Override
    public Object invoke(Object obj) {
        return format((ParseError) obj);
    }
}
