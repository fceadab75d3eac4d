package unnamed

/**
 * Text as the screens show it: Latin digits written as Persian (Extended Arabic-Indic) digits,
 * the reverse of toLatinDigits.
 */
fun String.toDisplayText(): String = map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")
