/*
 * Exposes a UtcOffsetFieldContainer's isNegative flag as a shared mutable property reference: get
 * returns the container's Boolean, and set casts the new value to Boolean and stores it.
 */
package unnamed;

import kotlinx.datetime.format.UtcOffsetFieldContainer;

public final class IsNegativeProperty extends MutablePropertyRef {
    public static final IsNegativeProperty instance = new IsNegativeProperty();

    @Override
    public Object get(Object obj) {
        return ((UtcOffsetFieldContainer) obj).isNegative();
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((UtcOffsetFieldContainer) obj).setNegative((Boolean) obj2);
    }

    public IsNegativeProperty() {
        super(UtcOffsetFieldContainer.class, "isNegative", "isNegative()Ljava/lang/Boolean;", 0);
    }
}
