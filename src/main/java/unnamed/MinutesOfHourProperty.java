/*
 * Exposes the minutes-of-hour value of a UtcOffsetFieldContainer as a shared mutable property
 * reference. get returns the container's Integer, and set casts the given value to Integer before
 * storing it.
 */
package unnamed;

import kotlinx.datetime.format.UtcOffsetFieldContainer;

public final class MinutesOfHourProperty extends MutablePropertyRef {
    public static final MinutesOfHourProperty instance = new MinutesOfHourProperty();

    @Override
    public Object get(Object obj) {
        return ((UtcOffsetFieldContainer) obj).getMinutesOfHour();
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((UtcOffsetFieldContainer) obj).setMinutesOfHour((Integer) obj2);
    }

    public MinutesOfHourProperty() {
        super(UtcOffsetFieldContainer.class, "minutesOfHour", "getMinutesOfHour()Ljava/lang/Integer;", 0);
    }
}
