/*
 * Checks that a string is a floating-point literal before parsing, so parseDoubleOrNull returns
 * null instead of throwing. isDecimalLiteral moves one index through the string in a single pass.
 * It trims whitespace and takes an optional sign, then a hex or decimal mantissa, an exponent and
 * an f or d suffix.
 */
package unnamed;

public abstract class NumericStrings extends StringConversionsBase {
    // Checks whether the string is a literal that Double.parseDouble accepts:
    // decimal or hex forms, NaN, Infinity and an optional f/d suffix.
    public static final boolean isDecimalLiteral(String str) {
        int length = str.length();
        boolean accepted = true;
        int end = length - 1;
        int index;
        // Skips characters at or below the space character from both ends, the same set
        // String.trim drops; an empty or all-blank string fails here.
        for (index = 0; index <= end && str.charAt(index) <= ' '; index++) {}
        if (index > end) {
            return false;
        }
        for (; end > index && str.charAt(end) <= ' '; end--) {}
        if (str.charAt(index) == '+' || str.charAt(index) == '-') {
            index++;
        }
        if (index > end) {
            return false;
        }
        int isHex;
        // A lone "0" is accepted at once; a 0 not followed by x or X falls through to the decimal
        // scan, which starts at the zero.
        if (str.charAt(index) == '0') {
            int afterZero = index + 1;
            if (afterZero > end) {
                return true;
            }
            // 'x' or 'X'
            if ((str.charAt(afterZero) | 0x20) == 120) {
                index += 2;
                int digitEnd;
                for (digitEnd = index; digitEnd <= end; digitEnd++) {
                    char c = str.charAt(digitEnd);
                    // Subtracting '0' and masking to 16 bits makes characters below '0' wrap to
                    // large values, so one comparison tests for a digit; OR-ing 0x20 lowercases
                    // letters for the a–f test.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerDigits = index != digitEnd ? 1 : 0;
                if (digitEnd <= end) {
                    int hasFractionDigits;
                    if (str.charAt(digitEnd) == '.') {
                        digitEnd++;
                        for (index = digitEnd; index <= end; index++) {
                            char c = str.charAt(index);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        if (digitEnd != index) {
                            hasFractionDigits = 1;
                        } else {
                            hasFractionDigits = 0;
                        }
                    } else {
                        index = digitEnd;
                        hasFractionDigits = 0;
                    }
                    // A hex mantissa with no digits on either side of the point, such as "0x.p1",
                    // is rejected.
                    if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                        index = -1;
                    }
                } else {
                    // a hex literal needs a binary exponent
                    index = -1;
                }
                if (index == -1 || index > end) {
                    return false;
                }
                // Example: "0x1.8p3" leaves index on the 'p' at position 5, where the exponent
                // check below expects it.
                isHex = 1;
            } else {
                isHex = 0;
            }
        } else {
            isHex = 0;
        }
        if (isHex == 0) {
            int digitEnd;
            for (digitEnd = index; digitEnd <= end && (str.charAt(digitEnd) - 48 & 0xffff) < 10; digitEnd++) {}
            int hasIntegerDigits = index != digitEnd ? 1 : 0;
            if (digitEnd > end) {
                index = digitEnd;
            } else {
                int hasFractionDigits;
                if (str.charAt(digitEnd) == '.') {
                    digitEnd++;
                    for (index = digitEnd; index <= end && (str.charAt(index) - 48 & 0xffff) < 10; index++) {}
                    if (digitEnd != index) {
                        hasFractionDigits = 1;
                    } else {
                        hasFractionDigits = 0;
                    }
                } else {
                    index = digitEnd;
                    hasFractionDigits = 0;
                }
                if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                    String special;
                    // Special words are matched by length: after the sign, three characters left
                    // means NaN and eight means Infinity. For "-Infinity", index is 1 and end is
                    // 8, and the word must start at index.
                    if (end == index + 2) {
                        special = "NaN";
                    } else if (end == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringSearch.indexOf(str, special, index, false) != index) {
                        index = -1;
                    } else {
                        index = end + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            // The whole string was a mantissa, for example "12" or "3.", so it is accepted without
            // an exponent.
            if (index > end) {
                return true;
            }
        }
        int exponentStart = index + 1;
        int marker = str.charAt(index) | 0x20;
        // 'p' for hex, 'e' for decimal; otherwise only a trailing 'f' or 'd' is allowed
        if (marker != (isHex != 0 ? 112 : 101)) {
            // Example: "1f" passes because the f is the last character, while "1fx" fails, and so
            // does a hex mantissa followed by anything but p.
            return isHex != 0 || marker != 102 && marker != 100 || exponentStart <= end ? false : accepted;
        }
        if (exponentStart > end) {
            return false;
        }
        // A sign may follow the exponent marker, but something must come after it, so "1e+" fails.
        if (str.charAt(exponentStart) == '+' || str.charAt(exponentStart) == '-') {
            exponentStart = index + 2;
            if (exponentStart > end) {
                return false;
            }
        }
        for (; exponentStart <= end && (str.charAt(exponentStart) - 48 & 0xffff) < 10; exponentStart++) {}
        if (exponentStart > end) {
            return true;
        }
        // After the exponent digits, at most one f or d suffix may remain, as in "1.5e3d".
        if (exponentStart == end) {
            int suffix = str.charAt(exponentStart) | 0x20;
            return suffix != 102 && suffix != 100 ? false : accepted;
        }
        return false;
    }

    /**
     * The NumberFormatException catch also turns into null any string that the scan lets through
     * but Double.parseDouble rejects.
     */
    public static Double parseDoubleOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Double result = null;
        try {
            if (isDecimalLiteral(str)) {
                result = Double.parseDouble(str);
            }
        } catch (NumberFormatException ignored) {
            // not a number: result stays null
        }
        return result;
    }
}
