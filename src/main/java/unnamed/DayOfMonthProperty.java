/*
 * Singleton property reference for the dayOfMonth field of DateFieldContainer, named with a getter
 * signature that returns a boxed Integer; get reads the field through B() and set writes it
 * through w().
 */
package unnamed;

import kotlinx.datetime.format.DateFieldContainer;

public final class DayOfMonthProperty extends id3 {
    public static final DayOfMonthProperty instance;

    static {
        DayOfMonthProperty property = new DayOfMonthProperty();
        instance = property;
    }

    public DayOfMonthProperty() {
        super(DateFieldContainer.class, "dayOfMonth",
                "getDayOfMonth()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object container) {
        return ((DateFieldContainer)container).B();
    }

    /**
     * The value is cast to Integer, so any other type throws ClassCastException, while null passes
     * the cast.
     */
    @Override
    public void set(Object container, Object value) {
        ((DateFieldContainer)container).w((Integer)value);
    }
}
