/*
 * Singleton property reference for the isoDayOfWeek field of DateFieldContainer, named with a
 * getter signature that returns a boxed Integer; get reads the field through f() and set writes it
 * through E().
 */
package unnamed;

import kotlinx.datetime.format.DateFieldContainer;

public final class IsoDayOfWeekProperty extends id3 {
    public static final IsoDayOfWeekProperty instance;

    static {
        IsoDayOfWeekProperty property = new IsoDayOfWeekProperty();
        instance = property;
    }

    public IsoDayOfWeekProperty() {
        super(DateFieldContainer.class, "isoDayOfWeek",
                "getIsoDayOfWeek()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object container) {
        return ((DateFieldContainer)container).f();
    }

    /**
     * The value is cast to Integer, so any other type throws ClassCastException, while null passes
     * the cast.
     */
    @Override
    public void set(Object container, Object value) {
        ((DateFieldContainer)container).E((Integer)value);
    }
}
