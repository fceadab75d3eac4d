/*
 * Gets a ZoneOffset from any temporal accessor through ZoneOffset.from, which throws
 * DateTimeException when the accessor carries no offset.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;

public abstract class ZoneOffsets {
    public static ZoneOffset fromAccessor(TemporalAccessor accessor) {
        return ZoneOffset.from(accessor);
    }
}
