/*
 * Exposes the absolute total hours of a UtcOffsetFieldContainer as a shared mutable property
 * reference. get returns the container's Integer, and set casts the given value to Integer and
 * stores it.
 */
package unnamed;

import kotlinx.datetime.format.UtcOffsetFieldContainer;

public final class TotalHoursAbsProperty extends MutablePropertyRef {
    public static final TotalHoursAbsProperty instance = new TotalHoursAbsProperty();

    @Override
    public Object get(Object obj) {
        return ((UtcOffsetFieldContainer) obj).getTotalHoursAbs();
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((UtcOffsetFieldContainer) obj).setTotalHoursAbs((Integer) obj2);
    }

    public TotalHoursAbsProperty() {
        super(UtcOffsetFieldContainer.class, "totalHoursAbs", "getTotalHoursAbs()Ljava/lang/Integer;", 0);
    }
}
