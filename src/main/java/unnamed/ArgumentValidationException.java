/*
 * Unchecked exception for rejected arguments. Each constructor first passes its values to
 * IllegalArgumentException, which must come first, and then runs a not-null parameter check on
 * each one.
 */
package unnamed;

public final class ArgumentValidationException extends IllegalArgumentException {
    public ArgumentValidationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ArgumentValidationException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }

    public ArgumentValidationException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
