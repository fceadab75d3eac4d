/*
 * Maps each character on its own, so letters, separators and signs pass through and the output is
 * always as long as the input. Null input returns null.
 */
package org.elvatro.android.persiandatepicker.util;

/**
 * Swaps the digits of a text between Latin and Persian; other characters stay.
 */
public final class PersianHelper {

    /**
     * Indexed by digit value, so c - '0' picks the Persian form; for example, '7' takes index 7.
     */
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    private PersianHelper() {
    }

    public static String toPersianNumber(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return out.toString();
    }

    /**
     * Persian and Arabic-Indic digits become Latin digits.
     */
    public static String toEnglishNumber(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Both the Persian and the Arabic-Indic digit ranges are contiguous, so subtracting
            // each range's zero gives the digit value. For example, the Persian five becomes '5'.
            if (c >= '۰' && c <= '۹') {
                out.append((char) ('0' + (c - '۰')));
            } else if (c >= '٠' && c <= '٩') {
                out.append((char) ('0' + (c - '٠')));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
