/*
 * Singleton property reference for the dayOfYear field of DateFieldContainer, named with a getter
 * signature that returns a boxed Integer; get reads the field through z() and set writes it
 * through l().
 */
package unnamed;

import kotlinx.datetime.format.DateFieldContainer;

public final class DayOfYearProperty extends id3 {
    public static final DayOfYearProperty instance;

    static {
        DayOfYearProperty property = new DayOfYearProperty();
        instance = property;
    }

    public DayOfYearProperty() {
        super(DateFieldContainer.class, "dayOfYear",
                "getDayOfYear()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object container) {
        return ((DateFieldContainer)container).z();
    }

    /**
     * The value is cast to Integer, so any other type throws ClassCastException, while null passes
     * the cast.
     */
    @Override
    public void set(Object container, Object value) {
        ((DateFieldContainer)container).l((Integer)value);
    }
}
