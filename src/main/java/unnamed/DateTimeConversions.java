/*
 * Forwards toTimeZone to TimeZoneBridge and returns its result unchanged.
 */
package unnamed;

import kotlinx.datetime.a;

public abstract class DateTimeConversions {
    public static final ZoneType toTimeZone(a aVar, ZoneIdType zoneIdType) {
        return TimeZoneBridge.toTimeZone(aVar, zoneIdType);
    }
}
