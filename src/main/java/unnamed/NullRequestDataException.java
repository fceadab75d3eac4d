/*
 * Unchecked exception with a fixed message saying that a request's data is null; it carries no
 * cause.
 */
package unnamed;

public final class NullRequestDataException extends RuntimeException {
    public NullRequestDataException() {
        super("The request's data is null.");
    }
}
