package unnamed

/**
 * Date parts for display: a month or day below 10 gets a leading zero, as in 1403/02/09.
 */
object DateFormatUtils {
    fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')
}
