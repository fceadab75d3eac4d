/*
 * Ordinal follows declaration order: USER_INFO 0, RECORD_VIDEO 1, TAKE_PICTURE 2.
 */
package unnamed

/**
 * The three identity steps, in the order they are taken.
 */
enum class StepType {
    USER_INFO,
    RECORD_VIDEO,
    TAKE_PICTURE,
}
