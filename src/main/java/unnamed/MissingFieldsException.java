/*
 * Unchecked exception for a message that lacks required fields. Its one constructor uses a fixed
 * text and sets missingFields to null, and asInvalidProtocol wraps that text in an
 * InvalidMessageException.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import org.jetbrains.annotations.NotNull;

public class MissingFieldsException extends RuntimeException {
   public final List missingFields;

   public MissingFieldsException(MessageLite message) {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
      this.missingFields = null;
   }

   @NotNull
   public InvalidMessageException asInvalidProtocol() {
      return new InvalidMessageException(this.getMessage());
   }
}
