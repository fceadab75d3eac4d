/*
 * Field validators for form input. Each returns a ContractResult carrying an error message when
 * the input is rejected, and null when it passes. Every check is based on length or emptiness
 * except the card check, which converts the text with TextUtilsKt.toLatinDigits and runs a Luhn
 * checksum over it. The messages are fixed strings, and the class keeps no state between calls.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormValidator {
    private static final String EMPTY_CARD_MESSAGE = "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u0628\u062f\u0627 \u062e\u0627\u0644\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f.";
    private static final String WRONG_CARD_MESSAGE = "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.";

    /**
     * Only the length is checked. An empty string gets one message and any length other than 11
     * gets another, so non-digit characters still pass.
     */
    public final ContractResult validateMobileNumber(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        if (mobileNumber.length() == 0) {
            return new ContractResult("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0627\u0644\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f.");
        }
        if (mobileNumber.length() != 11) {
            return new ContractResult("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0645\u06cc\u0628\u0627\u0634\u062f.");
        }
        return null;
    }

    /**
     * Same pattern as the mobile check with a required length of 10; the content is not inspected.
     */
    public final ContractResult validateNationalCode(String nationalCode) {
        Intrinsics.checkNotNullParameter(nationalCode, "nationalCode");
        if (nationalCode.length() == 0) {
            return new ContractResult("\u06a9\u062f \u0645\u0644\u06cc \u062e\u0627\u0644\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f.");
        }
        if (nationalCode.length() != 10) {
            return new ContractResult("\u06a9\u062f \u0645\u0644\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0645\u06cc\u0628\u0627\u0634\u062f.");
        }
        return null;
    }

    public final ContractResult validateCardNumber(String card) {
        Intrinsics.checkNotNullParameter(card, "card");
        String digits = TextUtilsKt.toLatinDigits(card);
        // isEmpty stays true unless the converted text has a non-blank character. This way an
        // empty card gets the empty-card message instead of passing with a sum of 0.
        boolean isEmpty = true;
        int sum = 0;
        // Luhn checksum: every other digit is doubled, two-digit results lose 9
        for (int index = 0; index < digits.length(); index++) {
            char ch = digits.charAt(index);
            try {
                String digitText = String.valueOf(ch);
                int digit = Integer.parseInt(digitText);
                // The weight is 2 at even indexes and 1 at odd ones, so doubling starts at the
                // first digit. For example, 8 at index 0 gives 16, reduced to 7, while 8 at index
                // 1 adds 8.
                int weight = 2 - (index % 2);
                int weighted = digit * weight;
                if (weighted > 9) {
                    weighted -= 9;
                }
                sum += weighted;
            } catch (Exception e) {
                return new ContractResult(StringsKt.isBlank(digits) ? EMPTY_CARD_MESSAGE : WRONG_CARD_MESSAGE);
            }
        }
        if (digits.length() != 0 && !StringsKt.isBlank(digits)) {
            isEmpty = false;
        }
        return isEmpty ? new ContractResult(EMPTY_CARD_MESSAGE) : sum % 10 != 0 ? new ContractResult(WRONG_CARD_MESSAGE) : null;
    }

    /**
     * Strings are trimmed before the check, so text of only whitespace counts as empty. A
     * Collection or Map is empty when isEmpty says so, and null or any other type always passes.
     */
    public final ContractResult validateNotEmpty(Object value, String itemName) {
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        if (value instanceof String) {
            String str = (String) value;
            if (StringsKt.trim(str).toString().length() == 0) {
                return new ContractResult(itemName + " \u062e\u0627\u0644\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.");
            }
        } else if (value instanceof Collection) {
            Collection collection = (Collection) value;
            if (collection.isEmpty()) {
                return new ContractResult(itemName + " \u062e\u0627\u0644\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.");
            }
        } else if ((value instanceof Map) && ((Map) value).isEmpty()) {
            return new ContractResult(itemName + " \u062e\u0627\u0644\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.");
        }
        return null;
    }

    public final ContractResult validateCaseNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int length = value.length();
        // Accepts lengths 12 through 25 inclusive; 11 and 26 are both rejected.
        if (12 <= length && length < 26) {
            return null;
        }
        return new ContractResult("\u0637\u0648\u0644 \u0634\u0645\u0627\u0631\u0647 \u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f1\u06f2 \u062a\u0627 \u06f2\u06f5 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.");
    }

    public final ContractResult validateAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // A blank or empty amount is rejected. The value is not parsed, so any non-blank text
        // passes.
        if (StringsKt.isBlank(amount) || amount.length() == 0) {
            return new ContractResult("\u0645\u0628\u0644\u063a \u062e\u0627\u0644\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.");
        }
        return null;
    }
}
