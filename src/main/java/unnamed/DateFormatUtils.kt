/*
 * Formats dates for display. It pads month and day to two digits, turns epoch milliseconds into a
 * Persian year/month/day string, and parses the server's ISO dates into epoch milliseconds at the
 * start of the day in the device's time zone. A null or blank date gives null.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate

/**
 * Date parts for display: a month or day below 10 gets a leading zero, as in 1403/02/09.
 */
object DateFormatUtils {
    /**
     * Example: 9 becomes "09" and 12 stays "12". Values already two or more characters long are
     * left as they are.
     */
    fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')

    /** Epoch milliseconds as a Persian date, e.g. 1403/02/09. */
    fun toPersianDate(millis: Long): String =
        PersianDate(millis).let { "${it.shYear}/${padTwoDigits(it.shMonth)}/${padTwoDigits(it.shDay)}" }

    /** A date as the server writes it (ISO, e.g. 2027-03-21) as epoch milliseconds at its start; none for a note on demand. */
    fun isoToMillis(date: String?): Long? =
        date?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
}
