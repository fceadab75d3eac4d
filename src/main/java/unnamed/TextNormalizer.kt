@file:JvmName("TextNormalizer")

package unnamed

/**
 * The text with Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits written as ASCII
 * digits; every other character is kept.
 */
fun String.normalizeDigits(): String = buildString(length) {
    for (ch in this@normalizeDigits) {
        append(
            when (ch) {
                in '\u06F0'..'\u06F9' -> '0' + (ch - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                else -> ch
            }
        )
    }
}
