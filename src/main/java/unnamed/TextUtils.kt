/*
 * String helpers that convert Persian digits to Latin ones, copy and read clipboard text, pull out
 * numbers, split text, check card and sheba formats, and add or remove thousands separators in
 * amounts.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Only the Persian digits ۰ to ۹ are mapped; other characters pass through unchanged, e.g. "۱۲۳"
 * becomes "123".
 */
fun String.toLatinDigits() = this
    .replace("۰", "0")
    .replace("۱", "1")
    .replace("۲", "2")
    .replace("۳", "3")
    .replace("۴", "4")
    .replace("۵", "5")
    .replace("۶", "6")
    .replace("۷", "7")
    .replace("۸", "8")
    .replace("۹", "9")

fun String.copyToClipboard(context: Context) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("text", this)
    clipboardManager.setPrimaryClip(clip)
}

/**
 * Returns "" when the clipboard is empty or its first item has no text, such as an item that holds
 * only a URI.
 */
fun getClipboardText(context: Context): String {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    return if (clipboardManager.hasPrimaryClip()) {
        clipboardManager.primaryClip!!.getItemAt(0).text?.toString() ?: ""
    } else {
        ""
    }
}

fun String.extractNumbers(): List<String> {
    // A leading minus sign is kept, and \d matches only ASCII digits by default, so Persian digits
    // need toLatinDigits first; e.g. "a-12b3" gives ["-12", "3"].
    val pattern: Pattern = Pattern.compile("-?\\d+")
    val matcher: Matcher = pattern.matcher(this)
    val numbers = mutableListOf<String>()

    while (matcher.find()) {
        numbers.add(matcher.group())
    }

    return numbers
}

fun String.removeSpaces() = this
    .replace(" ", "")

fun String.splitIntoChunks(chunkSize: Int): List<String> {
    // The capacity is the ceiling of length / chunkSize, and the last chunk may be shorter:
    // "abcdefghij" with size 4 gives "abcd", "efgh", "ij". A chunkSize of zero throws
    // ArithmeticException here.
    val chunks = ArrayList<String>((this.length + chunkSize - 1) / chunkSize)

    var i = 0
    while (i < this.length) {
        chunks.add(this.substring(i, minOf(this.length, i + chunkSize)))
        i += chunkSize
    }

    return chunks
}

fun splitLines(text: String): List<String> = text.lines()

/**
 * A card number: 16 digits once digits are Latin and spaces and dashes are dropped.
 */
fun isValidType1(line: String): Boolean =
    line.toLatinDigits().replace(" ", "").replace("-", "").matches(Regex("\\d{16}"))

/**
 * A sheba number: IR and 24 digits once digits are Latin and spaces are dropped.
 */
fun isValidType2(line: String): Boolean =
    line.toLatinDigits().replace(" ", "").uppercase().matches(Regex("IR\\d{24}"))

/**
 * Groups the integer part of an amount by thousands with commas; a decimal part stays as typed.
 */
fun String.format(): String {
    val integer = substringBefore('.')
    // Grouping runs from the right: "1234567.89" takes "1234567", reverses it to "7654321", chunks
    // it into "765,432,1", and reverses that to "1,234,567" before ".89" is appended.
    val grouped = integer.reversed().chunked(3).joinToString(",").reversed()
    return if (contains('.')) grouped + "." + substringAfter('.') else grouped
}

/**
 * Removes every comma, which undoes format for its grouped output.
 */
fun String.unformat(): String = replace(",", "")
