/*
 * Holds a function that yields the number and a minimum digit count. The constructor accepts
 * counts from 0 through 9 and throws IllegalArgumentException for any other count.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;

public final class ZeroPaddedNumberStructure implements FormatterStructure {

    public final Function1 number;
    public final int minimumDigits;

    public ZeroPaddedNumberStructure(Function1 number, int minimumDigits) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        this.minimumDigits = minimumDigits;
        // The fields are assigned before the range check, but an invalid count still throws. For
        // example, 10 fails with the message that it exceeds the length of an Int, and -1 fails
        // with the negative-count message.
        if (minimumDigits < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("The minimum number of digits (");
            sb.append(minimumDigits);
            sb.append(") is negative");
            throw new IllegalArgumentException(sb.toString());
        }
        if (minimumDigits > 9) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("The minimum number of digits (");
            sb2.append(minimumDigits);
            sb2.append(") exceeds the length of an Int");
            throw new IllegalArgumentException(sb2.toString());
        }
    }
}
