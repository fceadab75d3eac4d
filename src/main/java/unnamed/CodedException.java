/*
 * Checked exception that wraps a cause and carries an integer code, which getCode reads back.
 */
package unnamed;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
