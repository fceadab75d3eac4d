/*
 * Exposes the seconds-of-minute value of a UtcOffsetFieldContainer as a shared mutable property
 * reference. get returns the container's Integer, and set casts the supplied value to Integer
 * before storing it.
 */
package unnamed;

import kotlinx.datetime.format.UtcOffsetFieldContainer;

public final class SecondsOfMinuteProperty extends MutablePropertyRef {
    public static final SecondsOfMinuteProperty instance = new SecondsOfMinuteProperty();

    @Override
    public Object get(Object obj) {
        return ((UtcOffsetFieldContainer) obj).getSecondsOfMinute();
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((UtcOffsetFieldContainer) obj).setSecondsOfMinute((Integer) obj2);
    }

    public SecondsOfMinuteProperty() {
        super(UtcOffsetFieldContainer.class, "secondsOfMinute", "getSecondsOfMinute()Ljava/lang/Integer;", 0);
    }
}
