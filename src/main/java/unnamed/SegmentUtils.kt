package unnamed

/**
 * Either a segment or the sentinel [SegmentSentinels.EMPTY_SEGMENT].
 */
internal typealias SegmentOrSentinel = Any

/**
 * Returns the value passed to it unchanged.
 */
internal fun <T> identity(it: T): T = it

/**
 * Returns the value as segment.
 * @throws IllegalStateException if the value is the sentinel rather than a segment.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun SegmentOrSentinel.castSegment(): ConcurrentSegment =
    if (this === SegmentSentinels.EMPTY_SEGMENT) error("Does not contain segment") else this as ConcurrentSegment

/**
 * Returns whether the value is the sentinel rather than a segment.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun SegmentOrSentinel.isMissingSegment(): Boolean =
    this === SegmentSentinels.EMPTY_SEGMENT
