/*
 * Unchecked exception carrying only a message, so callers need no throws clause.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
