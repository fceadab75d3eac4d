/*
 * Singleton property reference for the year field of DateFieldContainer, named with a getter
 * signature that returns a boxed Integer; get reads the field through v() and set writes it
 * through A().
 */
package unnamed;

import kotlinx.datetime.format.DateFieldContainer;

public final class YearProperty extends id3 {
    public static final YearProperty instance;

    static {
        YearProperty property = new YearProperty();
        instance = property;
    }

    public YearProperty() {
        super(DateFieldContainer.class, "year", "getYear()Ljava/lang/Integer;",
                0);
    }

    @Override
    public Object get(Object container) {
        return ((DateFieldContainer)container).v();
    }

    /**
     * The value is cast to Integer, so any other type throws ClassCastException.
     */
    @Override
    public void set(Object container, Object value) {
        ((DateFieldContainer)container).A((Integer)value);
    }
}
