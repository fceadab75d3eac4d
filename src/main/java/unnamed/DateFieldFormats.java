/*
 * Builds one shared set of date field formats at class load, each wrapping a singleton accessor
 * property of DateFieldContainer. The numeric formats get 1 to 12 for month, 1 to 31 for day of
 * month, 1 to 7 for ISO day of week and 1 to 366 for day of year. The year format is built by xq1
 * from its accessor alone, with no such range.
 */
package unnamed;

import kotlinx.datetime.internal.format.a;

public final class DateFieldFormats {
    public static final DateFieldFormats instance;

    public static final fm5 dayOfMonthFormat;

    public static final fm5 isoDayOfWeekFormat;

    public static final fm5 monthNumberFormat;

    public static final xq1 yearFormat;

    public static final fm5 dayOfYearFormat;

    static {
        DateFieldFormats formats = new DateFieldFormats();
        instance = formats;
        yearFormat = new xq1(new a(YearProperty.instance), null, null, null, 14, null);
        monthNumberFormat = new fm5(new a(MonthNumberProperty.instance), 1, 12, null, null, null, 56, null);
        dayOfMonthFormat = new fm5(new a(DayOfMonthProperty.instance), 1, 31, null, null, null, 56, null);
        isoDayOfWeekFormat = new fm5(new a(IsoDayOfWeekProperty.instance), 1, 7, null, null, null, 56, null);
        dayOfYearFormat = new fm5(new a(DayOfYearProperty.instance), 1, 366, null, null, null, 56, null);
    }

    public final fm5 getDayOfMonthFormat() {
        return dayOfMonthFormat;
    }

    public final fm5 getIsoDayOfWeekFormat() {
        return isoDayOfWeekFormat;
    }

    public final fm5 getMonthNumberFormat() {
        return monthNumberFormat;
    }

    public final xq1 getYearFormat() {
        return yearFormat;
    }
}
