/*
 * Sealed iterable list abstraction exposing size and indexed reads and writes.
 */
package unnamed

sealed class IndexedList<out T> : Iterable<T>  {
    abstract val size: Int
    abstract operator fun set(index: Int, value: @UnsafeVariance T)
    abstract operator fun get(index: Int): T
    override abstract fun iterator(): Iterator<T>
}
