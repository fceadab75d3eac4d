package unnamed

/**
 * An [Iterator] that wraps another [Iterator] and returns an [IndexedValue] for each element.
 *
 * @constructor Creates an [IndexingIterator] wrapping the specified [iterator].
 */
public class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    /**
     * Counts elements handed out, so the first element gets index 0.
     */
    private var index = 0

    public override fun next(): IndexedValue<T> {
        // The index is consumed before the wrapped next(), so it advances even if that call
        // throws.
        val current = index++
        // The counter wrapped around past Int.MAX_VALUE
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        return IndexedValue(current, iterator.next())
    }

    public override fun hasNext(): Boolean {
        return iterator.hasNext()
    }
}
