/*
 * Small helpers: log a non-null string to Logcat, print a throwable's stack trace, and spell
 * positive integers as Persian ordinal words.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public abstract class PersianUtilsKt {

    public static final void logError(final String value) {
        // Null input is ignored instead of logged.
        if (value == null) {
            return;
        }
        Log.e("MobilePlus", value);
    }

    public static final void printError(final Throwable value) {
        // A null argument throws here, naming the parameter e, before printStackTrace is reached.
        Intrinsics.checkNotNullParameter(value, "e");
        value.printStackTrace();
    }

    public static final String toPersianOrdinal(final int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Number must be positive");
        }

        // 1 to 20 come from a fixed table; the default branch cannot be reached because value is
        // already within 1..20.
        if (value <= 20) {
            return switch (value) {
                case 1 -> "اول";
                case 2 -> "دوم";
                case 3 -> "سوم";
                case 4 -> "چهارم";
                case 5 -> "پنجم";
                case 6 -> "ششم";
                case 7 -> "هفتم";
                case 8 -> "هشتم";
                case 9 -> "نهم";
                case 10 -> "دهم";
                case 11 -> "یازدهم";
                case 12 -> "دوازدهم";
                case 13 -> "سیزدهم";
                case 14 -> "چهاردهم";
                case 15 -> "پانزدهم";
                case 16 -> "شانزدهم";
                case 17 -> "هفدهم";
                case 18 -> "هجدهم";
                case 19 -> "نوزدهم";
                case 20 -> "بیستم";
                default -> "";
            };
        }

        // 21 to 99 join a tens word and the units ordinal. For example, 23 gives tens 2 and units
        // 3, so the result is the tens word, the joiner " و " and toPersianOrdinal(3). A unit of 1
        // uses its own word instead of the table entry, and a zero unit appends م to the tens
        // word.
        if (value < 100) {
            final var tensDigit = value / 10;
            final var unitsDigit = value % 10;

            final var tensStr = switch (tensDigit) {
                case 2 -> "بیست";
                case 3 -> "سی";
                case 4 -> "چهل";
                case 5 -> "پنجاه";
                case 6 -> "شصت";
                case 7 -> "هفتاد";
                case 8 -> "هشتاد";
                case 9 -> "نود";
                default -> "";
            };

            return unitsDigit == 0 ? tensStr + "م" : tensStr + " و " + (unitsDigit == 1 ? "یکم" : toPersianOrdinal(unitsDigit));
        }

        // 100 and above are not spelled out: the digits are returned with م appended, so 100 gives
        // "100م".
        return value + "م";
    }
}
