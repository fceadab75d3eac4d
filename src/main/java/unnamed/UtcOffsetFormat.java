/*
 * Holds the shared hours, minutes and seconds field descriptors for UTC offsets. Each reads its
 * container value through a property accessor, and all three share one sign object.
 */
package unnamed;

import kotlinx.datetime.internal.format.PropertyAccessor;

public final class UtcOffsetFormat {
    public static final UtcOffsetFormat instance = new UtcOffsetFormat();
    public static final UtcOffsetSign signField = new UtcOffsetSign();
    public static final FormatField totalHoursField;
    public static final FormatField minutesField;
    public static final FormatField secondsField;

    public final FormatField getMinutesField() {
        return minutesField;
    }

    public final FormatField getSecondsField() {
        return secondsField;
    }

    public final FormatField getTotalHoursField() {
        return totalHoursField;
    }

    static {
        // Runs after signField's initializer, because Java runs static initializers in source
        // order. Each field therefore receives the already built sign rather than null.
        PropertyAccessor totalHoursAccessor = new PropertyAccessor(TotalHoursAbsProperty.instance);
        Integer zero = Integer.valueOf(0);
        totalHoursField = new FormatField(totalHoursAccessor, 0, 18, null, zero, signField, 8, null);
        minutesField = new FormatField(new PropertyAccessor(MinutesOfHourProperty.instance), 0, 59, null, zero, signField, 8, null);
        secondsField = new FormatField(new PropertyAccessor(SecondsOfMinuteProperty.instance), 0, 59, null, zero, signField, 8, null);
    }
}
