/*
 * Works from the lowest three-digit group upward. Each nonzero group is put in front with its
 * scale name, so zero groups vanish. Each group splits into hundreds, then either a teen word for
 * 10 to 19 or tens and ones.
 */
package unnamed

/**
 * Spells a whole number in Persian words, three digits at a time, the groups joined by "و".
 */
object NumberToWords {
    private val ONES = arrayOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
    private val TEENS = arrayOf(
        "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"
    )
    private val TENS = arrayOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
    private val HUNDREDS = arrayOf(
        "", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"
    )
    private val SCALES = arrayOf("", "هزار", "میلیون", "میلیارد", "تریلیون", "تریلیارد", "کوادریلیون")

    fun toWords(number: Long): String {
        // Zero has its own word because the loop would produce nothing; negatives get a prefix and
        // recurse on the magnitude.
        if (number == 0L) return "صفر"
        if (number < 0) return "منفی " + toWords(-number)
        val groups = mutableListOf<String>()
        var rest = number
        var scale = 0
        while (rest > 0) {
            // Example: 2005 gives group 5 at scale 0, then group 2 at scale 1. The result is the
            // words for two with the thousand scale, then the joiner, then five.
            val group = (rest % 1000).toInt()
            if (group != 0) {
                val words = groupWords(group)
                groups.add(0, if (scale == 0) words else "$words ${SCALES[scale]}")
            }
            rest /= 1000
            scale++
        }
        return groups.joinToString(" و ")
    }

    private fun groupWords(group: Int): String {
        val parts = mutableListOf<String>()
        if (group >= 100) parts.add(HUNDREDS[group / 100])
        val belowHundred = group % 100
        when {
            // Teens come from their own table, so 13 is never split into ten and three.
            belowHundred in 10..19 -> parts.add(TEENS[belowHundred - 10])
            else -> {
                if (belowHundred >= 20) parts.add(TENS[belowHundred / 10])
                if (belowHundred % 10 != 0) parts.add(ONES[belowHundred % 10])
            }
        }
        return parts.joinToString(" و ")
    }
}
