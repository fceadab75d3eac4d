/*
 * IOException carrying only a message; the runtime check runs after the superclass constructor and
 * rejects null.
 */
package unnamed;

import java.io.IOException;

public final class MessageException extends IOException {
    public MessageException(String message) {
        super(message);
        RuntimeChecks.checkNotNullParameter(message, "message");
    }
}
