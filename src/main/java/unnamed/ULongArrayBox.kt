/*
 * Presents a LongArray as a read-only collection of unsigned longs by reinterpreting each
 * element's bits, so a stored -1 reads as 18446744073709551615. Every override delegates to a
 * companion helper that takes the raw array, and iteration uses a private iterator that walks that
 * same array by index. Changes made through setElement on the array show up in any box wrapping
 * it.
 */
package unnamed

@JvmInline
value class ULongArrayBox(
    val storage: LongArray
) : Collection<ULong> {

    /**
     * The ULong is converted back to its Long bit pattern before searching, so 2^63 matches a
     * stored Long.MIN_VALUE.
     */
    override operator fun contains(element: ULong): Boolean = containsElement(storage, element.toLong())

    override fun containsAll(elements: Collection<ULong>): Boolean = containsAllElements(storage, elements)

    override fun isEmpty(): Boolean = isEmptyStorage(storage)

    override fun iterator(): Iterator<ULong> = iteratorOf(storage)

    override val size: Int
        get() = sizeOf(storage)

    override fun toString(): String = storageToString(storage)

    private class ULongIterator(private val array: LongArray) : Iterator<ULong> {
        var index = 0

        override fun hasNext(): Boolean = index < array.size

        // The index advances after each read, and reading past the end throws with the failing
        // index as the message.
        override fun next(): ULong {
            if (index >= array.size) throw NoSuchElementException(index.toString())
            val element = array[index++]
            return element.toULong()
        }
    }

    companion object {
        fun wrap(storage: LongArray): ULongArrayBox = ULongArrayBox(storage)

        /**
         * Returns the raw zero-filled array, not a box, so callers pass it to wrap to get a
         * collection.
         */
        fun allocate(size: Int): LongArray {
            return checkStorage(LongArray(size))
        }

        fun checkStorage(storage: LongArray): LongArray {
            return storage
        }

        fun containsElement(storage: LongArray, element: Long): Boolean {
            return element in storage
        }

        /**
         * Each element is searched separately, and an empty collection gives true.
         */
        fun containsAllElements(storage: LongArray, elements: Collection<ULong>): Boolean {
            return elements.all { it is ULong && containsElement(storage, it.toLong()) }
        }

        fun elementAt(storage: LongArray, index: Int): ULong {
            return storage[index].toULong()
        }

        fun setElement(storage: LongArray, index: Int, value: Long) {
            storage[index] = value
        }

        fun sizeOf(storage: LongArray): Int {
            return storage.size
        }

        fun isEmptyStorage(storage: LongArray): Boolean {
            return storage.isEmpty()
        }

        fun iteratorOf(storage: LongArray): Iterator<ULong> {
            return ULongIterator(storage)
        }

        /**
         * Prints the signed stored values, so [1, -1] appears as "ULongArray(storage=[1, -1])".
         */
        fun storageToString(storage: LongArray): String {
            return "ULongArray(storage=${storage.contentToString()})"
        }
    }
}
