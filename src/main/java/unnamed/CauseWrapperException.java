/*
 * Carries a message and a separately stored cause as an IllegalStateException, and getCause
 * reports that stored field.
 */
package unnamed;

public class CauseWrapperException extends IllegalStateException {
    public Throwable cause;

    public CauseWrapperException(String message, Throwable cause){
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
