package org.elvatro;

public abstract class IdNumberClassifier {
    /**
     * Classifies an identifier string by its format.
     *
     * @param id The input string to evaluate.
     * @return An integer representing the format:
     * 1 - ten digits, or a digit, an upper-case letter and eight digits
     * 2 - any other sequence of digits
     * 3 - a digit, a lower-case letter and eight digits
     * 4 - any other format
     * 5 - null or blank input
     */
    public static int classifyId(String id) {
        // Blank is checked first, so whitespace-only input gives 5 and not 4.
        if (id == null || id.trim().isEmpty()) {
            return 5;
        }

        // Pure digits check
        if (id.matches("^\\d+$")) {
            // Exactly ten digits gives 1, e.g. "0123456789"; "12345" gives 2. Non-blank input is
            // not trimmed, so " 0123456789" gives 4.
            if (id.length() == 10) {
                return 1;
            }
            return 2;
        }

        // Digit, upper-case letter, eight digits
        if (id.matches("^\\d[A-Z]\\d{8}$")) {
            return 1;
        }

        // Digit, lower-case letter, eight digits
        if (id.matches("^\\d[a-z]\\d{8}$")) {
            return 3;
        }

        return 4;
    }
}
