/*
 * Pairs each case with its HTTP status; Unknown's -1 matches no real status.
 */
package unnamed

/**
 * HTTP statuses the repositories tell apart; ResponseExtensions.fromResponse maps any other
 * status to Unknown.
 */
enum class ErrorCode2(val code: Int) {
    Unauthorized(401),
    NotFound(404),
    Unknown(-1),
}
