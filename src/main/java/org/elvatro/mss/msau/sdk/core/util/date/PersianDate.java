/*
 * Keeps a millisecond time and the three Shamsi fields in step. Construction converts the Calendar
 * date to a Julian day number and then to Jalali through toJalali. The Shamsi setters go the other
 * way through jalaliToDayNumber and fromDayNumber, writing the result into a Calendar that keeps
 * the old time of day. Both directions rely on jalCal, which gives a Jalali year's leap value and
 * the March day of its first day. The setters store fields as given, so an out-of-range day stays
 * in the fields while time holds the date it rolls into.
 */
package org.elvatro.mss.msau.sdk.core.util.date;

import java.util.Calendar;
import java.util.Date;

/**
 * A moment with its Solar Hijri (Shamsi) year, month and day in the default time zone. Setting a
 * Shamsi field moves the moment to that day and keeps its time of day. The conversion is the
 * arithmetic Jalali calendar (33-year leap cycles between the listed break years).
 */
public class PersianDate {

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private long time;
    private int shYear;
    private int shMonth;
    private int shDay;

    public PersianDate() {
        // Starts from the device clock.
        this(System.currentTimeMillis());
    }

    /**
     * The parameter is a boxed Long, so a null argument throws NullPointerException when it is
     * unboxed for setTime.
     */
    public PersianDate(Long time) {
        setTime(time);
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public long getTime() {
        return time;
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    /**
     * Each setter reuses the other two current fields, so setting fields one after another moves
     * the date one step at a time.
     */
    public void setShYear(int shYear) {
        setShamsi(shYear, shMonth, shDay);
    }

    public void setShMonth(int shMonth) {
        setShamsi(shYear, shMonth, shDay);
    }

    public void setShDay(int shDay) {
        setShamsi(shYear, shMonth, shDay);
    }

    /**
     * The name of a Shamsi month, 1 to 12.
     */
    public String monthName(int month) {
        // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return MONTH_NAMES[month - 1];
    }

    private void setTime(long time) {
        this.time = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH is zero-based, hence the +1. The default time zone decides the calendar
        // day, so one instant can fall on different Shamsi days in different zones.
        int[] jalali = toJalali(toDayNumber(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        shYear = jalali[0];
        shMonth = jalali[1];
        shDay = jalali[2];
    }

    private void setShamsi(int year, int month, int day) {
        int[] gregorian = fromDayNumber(jalaliToDayNumber(year, month, day));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The month goes back to zero-based. set changes only the date, so hour, minute and
        // seconds of the old time carry over.
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        this.time = calendar.getTimeInMillis();
        shYear = year;
        shMonth = month;
        shDay = day;
    }

    /**
     * {leap, Gregorian year, March day of Nowruz} for a Jalali year.
     */
    private static int[] jalCal(int jy) {
        // The Gregorian year in which this Jalali year begins. The loop adds up leap counts over
        // the break-year segments until it reaches the segment that contains jy.
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            // Each full 33-year span adds 8 leap years, and the remainder adds one per 4 years.
            leapJ = leapJ + jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ++;
        }
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        // Jalali leaps minus Gregorian leaps, offset from the 20th, gives the March day on which
        // this Jalali year begins.
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (jump + 4) / 33 * 33;
        }
        // The position in the four-year pattern, with -1 folded to 4. toJalali reads the value 1
        // as adding a day to the previous year's Esfand.
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    private static int jalaliToDayNumber(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        // Day number of the year's first day plus the days before this date. Months 1 to 6 have 31
        // days, and jm/7*(jm-7) removes one day for each month after the 7th. Example: month 8,
        // day 1 gives 7*31 - 1 = 216 days, that is, 186 days plus Mehr's 30.
        return toDayNumber(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    private static int[] toJalali(int dayNumber) {
        int gy = fromDayNumber(dayNumber)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        // k counts days since the first day of the Jalali year that begins in March of gy. The
        // first 186 days are six 31-day months; for example, k = 40 gives month 2, day 10.
        int k = dayNumber - toDayNumber(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy--;
            // A date before that first day belongs to the previous year, and adding 179 counts
            // from that year's Mehr 1. Example: k = -1 gives 178, which is month 12, day 29, or
            // day 30 when the leap value is 1 and the extra day is added.
            k += 179;
            if (r[0] == 1) {
                k++;
            }
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }

    /**
     * Julian day number of a Gregorian date.
     */
    private static int toDayNumber(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    /**
     * The inverse of toDayNumber: returns the Gregorian year, the month from 1 to 12, and the day.
     */
    private static int[] fromDayNumber(int dayNumber) {
        int j = 4 * dayNumber + 139361631;
        j = j + (4 * dayNumber + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = (i / 153) % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }
}
