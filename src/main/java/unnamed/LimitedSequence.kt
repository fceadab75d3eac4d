/*
 * Skips a fixed number of leading elements lazily and folds later drop and take calls into one
 * wrapper instead of nesting them. The suppressions allow it to implement the library-internal
 * DropTakeSequence and to build SubSequence and TakeSequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import kotlin.sequences.DropTakeSequence
import kotlin.sequences.SubSequence
import kotlin.sequences.TakeSequence

/** Sequence that skips the first [count] elements of [sequence]. */
class LimitedSequence<T>(private val sequence: Sequence<T>, private val count: Int) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    // A negative sum means count + n overflowed Int.
    override fun drop(n: Int): Sequence<T> = when {
        // For example, count 5 followed by drop(3) becomes one LimitedSequence over the source
        // with count 8. On overflow it wraps this sequence instead.
        count + n < 0 -> LimitedSequence(this, n)
        else -> LimitedSequence(sequence, count + n)
    }

    override fun take(n: Int): Sequence<T> = when {
        // For example, count 2 followed by take(3) becomes SubSequence(sequence, 2, 5), which
        // yields source indices 2, 3 and 4.
        count + n < 0 -> TakeSequence(this, n)
        else -> SubSequence(sequence, count, count + n)
    }

    /**
     * Each iterator keeps its own pending counter, so every iteration skips count elements again,
     * and it consumes nothing until first queried.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val base = sequence.iterator()
        var pending = count

        private fun skipPending() {
            // The loop stops early when the source runs out, so a source shorter than count yields
            // nothing.
            while (pending > 0 && base.hasNext()) {
                base.next()
                pending -= 1
            }
        }

        override fun hasNext(): Boolean {
            skipPending()
            return base.hasNext()
        }

        override fun next(): T {
            skipPending()
            return base.next()
        }
    }
}
