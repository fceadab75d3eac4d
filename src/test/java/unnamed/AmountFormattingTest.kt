package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The amount field's rule (AmountEditText): digits grouped by thousands, read back without the
 * separators, and spelled in Persian words for the info line.
 */
class AmountFormattingTest {
    @Test
    fun amountIsGroupedReadBackAndSpelled() {
        assertEquals("12,500,000", "12500000".format())
        assertEquals("1,234.5", "1234.5".format())
        assertEquals("12500000", "12,500,000".unformat())
        assertEquals("دوازده میلیون و پانصد هزار", NumberToWords.toWords(12500000))
        assertEquals("یک هزار و دویست و پنج", NumberToWords.toWords(1205))
    }
}
