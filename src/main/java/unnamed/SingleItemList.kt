/*
 * Holds one value at one fixed index as an IndexedList whose size is always 1. Reading at any
 * other index returns null, and set always throws.
 */
package unnamed

/**
 * Immutable single element list.
 */
class SingleItemList<T: Any>(
    val value: T,
    val index: Int
) : IndexedList<T>() {

    override val size: Int get() = 1

    override fun set(index: Int, value: T) { throw IllegalStateException() }

    override fun get(index: Int): T? {
        return if (index == this.index) value else null
    }

    /**
     * Yields only the value, once, without its index, then throws NoSuchElementException.
     */
    override fun iterator(): Iterator<T?> {
        return object : Iterator<T?> {
            private var hasNext = true
            override fun hasNext(): Boolean {
                return hasNext
            }

            override fun next(): T? {
                if (hasNext) {
                    hasNext = false
                    return value
                }
                throw NoSuchElementException()
            }
        }
    }
}
