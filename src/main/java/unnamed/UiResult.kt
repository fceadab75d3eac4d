/*
 * Wraps a value so a screen consumes it once but can still read it.
 */
package unnamed

/**
 * A result kept in screen state that the screen acts on once: getContent gives the data the first
 * time and null after, while data stays readable.
 */
class UiResult<T>(val data: T) {
    private var handled = false

    /**
     * The first call sets handled and returns data, and every later call returns null: the first
     * call gives data, the second gives null.
     */
    fun getContent(): T? {
        if (handled) return null
        handled = true
        return data
    }

    companion object {
        fun <T> success(data: T): UiResult<T> = UiResult(data)
    }
}
