package co.calrato.mobile.plus.domain.models

/**
 * Outcome of an operation: data on success, a message on error, or a caught throwable.
 * @param <T>
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
    /**
     * Unlike Error, the message here is nullable, so callers must handle null.
     */
    data class Exception(val throwable: Throwable, val message: String?) : Result<Nothing>()
}
