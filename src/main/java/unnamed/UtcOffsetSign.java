/*
 * Describes the sign of a UTC offset: the negative flag is reached through a property accessor. An
 * offset counts as zero only when hours, minutes and seconds all read as 0, with unset parts
 * treated as 0.
 */
package unnamed;

import kotlinx.datetime.format.UtcOffsetFieldContainer;
import kotlinx.datetime.internal.format.FieldSign;
import kotlinx.datetime.internal.format.PropertyAccessor;

public final class UtcOffsetSign implements FieldSign {
    public final PropertyAccessor format = new PropertyAccessor(IsNegativeProperty.instance);

    @Override
    public boolean isZero(Object obj) {
        // Bridges the untyped interface call to the typed overload; a non-container argument fails
        // the cast.
        return isZero((UtcOffsetFieldContainer) obj);
    }

    @Override
    public PropertyAccessor isNegative() {
        return this.format;
    }

    /**
     * Checks hours, then minutes, then seconds, and stops at the first nonzero part. For example,
     * hours null, minutes 0 and seconds 30 gives false, while all three null gives true.
     */
    public boolean isZero(UtcOffsetFieldContainer obj) {
        boolean z;
        Checks.checkParameterNotNull(obj, "obj");
        Integer totalHours = obj.getTotalHoursAbs();
        if ((totalHours != null ? totalHours.intValue() : 0) == 0) {
            Integer minutes = obj.getMinutesOfHour();
            if ((minutes != null ? minutes.intValue() : 0) == 0) {
                Integer seconds = obj.getSecondsOfMinute();
                if ((seconds != null ? seconds.intValue() : 0) == 0) {
                    z = true;
                    return z;
                }
            }
        }
        z = false;
        return z;
    }
}
