/*
 * A checked exception whose message is the given error list formatted by
 * ParserTreeKt.formatErrors.
 */
package unnamed;

import java.util.List;

public final class MultipleErrorsException extends Exception {
    public MultipleErrorsException(List errors) {
        // The static helper lets the null check run inside the super call, since no statement may
        // come before it.
        super(ParserTreeKt.formatErrors(checkErrors(errors)));
    }

    private static List checkErrors(List errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        return errors;
    }
}
