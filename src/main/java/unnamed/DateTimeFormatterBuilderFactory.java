/*
 * Returns a new, empty DateTimeFormatterBuilder on every call, so callers never share builder
 * state.
 */
package unnamed;

import java.time.format.DateTimeFormatterBuilder;

public abstract class DateTimeFormatterBuilderFactory {
   public static DateTimeFormatterBuilder createBuilder() {
      return new DateTimeFormatterBuilder();
   }
}
