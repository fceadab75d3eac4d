package unnamed;

/**
 * Text typed with Persian or Arabic-Indic digits, given back with Latin digits, so it parses as a number.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        StringBuilder normalized = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch >= '\u06f0' && ch <= '\u06f9') {
                ch = (char) ('0' + (ch - '\u06f0'));
            } else if (ch >= '\u0660' && ch <= '\u0669') {
                ch = (char) ('0' + (ch - '\u0660'));
            }
            normalized.append(ch);
        }
        return normalized.toString();
    }
}
