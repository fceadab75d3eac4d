/*
 * Singleton property reference for the monthNumber field of DateFieldContainer, named with a
 * getter signature that returns a boxed Integer; get reads the field through C() and set writes it
 * through s().
 */
package unnamed;

import kotlinx.datetime.format.DateFieldContainer;

public final class MonthNumberProperty extends id3 {
    public static final MonthNumberProperty instance;

    static {
        MonthNumberProperty property = new MonthNumberProperty();
        instance = property;
    }

    public MonthNumberProperty() {
        super(DateFieldContainer.class, "monthNumber",
                "getMonthNumber()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object container) {
        return ((DateFieldContainer)container).C();
    }

    /**
     * The value is cast to Integer, so any other type throws ClassCastException, while null passes
     * the cast.
     */
    @Override
    public void set(Object container, Object value) {
        ((DateFieldContainer)container).s((Integer)value);
    }
}
