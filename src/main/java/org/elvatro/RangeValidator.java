/*
 * Checks whether a number lies within a range and returns the outcome as a flag with an error
 * text.
 */
package org.elvatro;

abstract public class RangeValidator {

    public static FlagTextPair validateRange(int number, int from, int to, String errorMessage) {
        try {
            // Both bounds are inclusive. With from 1 and to 12, 0 fails with errorMessage and 12
            // passes with a null message.
            if (number < from || number > to) {
                return new FlagTextPair(false, errorMessage);
            }

            return new FlagTextPair(true, null);
        } catch (NumberFormatException e) {
            return new FlagTextPair(false, "لطفا فقط عدد وارد کنید");  // error message in Persian
        }
    }
}
