/*
 * Singleton text helpers. One rewrites ASCII digits as Persian digits, and one formats a Date as a
 * Shamsi date-time string, taking its date fields from PersianDate.
 */
package org.elvatro.mss.msau.sdk.core.util.text;

import java.util.Date;

import org.elvatro.mss.msau.sdk.core.util.date.PersianDate;

public class TextUtils {

    /**
     * Gives a full year, then a two-digit month, day, hour and minute, each zero-padded.
     */
    private static final String CERT_VALID_DATE_FORMAT = "%d/%02d/%02d %02d:%02d";
    private static TextUtils instance;

    private TextUtils() {
    }

    public static TextUtils getInstance() {
        if (instance == null) {
            instance = new TextUtils();
        }
        return instance;
    }

    public void zeroize(byte[] byteArr) {
    }

    public void zeroize(char[] charArr) {
    }


    /**
     * Each char from '0' to '9' (48 to 57) is shifted by 1728, so '5' (53) becomes 1781, which is
     * 0x6F5. All other chars are copied unchanged. A null argument fails on toCharArray.
     */
    public String convertToPersianNum(String persianString) {
        char[] chars = persianString.toCharArray();
        int size = chars.length;
        // distance from '0' (48) to the Persian digit zero (0x6F0)
        int offsetZero = 1728;
        String output = "";
        for (int i = 0; i < size; i++) {
            int c = chars[i];
            if (c >= 48 && c <= 57) {
                c = c + offsetZero;
                c = (char) c;
            }
            output = output + ((char) c);
        }
        return output;
    }

    public String getShamsiDateString(Date date) {
        PersianDate persianDate = new PersianDate(date);
        // Year, month and day come from the Shamsi conversion, while hour and minute come from the
        // Date's own deprecated getters, which use the default time zone.
        return String.format(CERT_VALID_DATE_FORMAT, persianDate.getShYear(), persianDate.getShMonth(), persianDate.getShDay(), date.getHours(), date.getMinutes());
    }

}
