/*
 * Empty text returns null before the divisibility check, while non-empty text with parts of zero
 * throws ArithmeticException.
 */
package unnamed

object CardTextUtils {
    /**
     * Splits text into the given number of equal parts ("1234567812345678" into four groups of
     * four); null when the text is empty or does not divide evenly.
     */
    fun splitIntoParts(text: String, parts: Int): List<String>? =
        if (text.isEmpty() || text.length % parts != 0) null else text.splitIntoChunks(text.length / parts)
}
