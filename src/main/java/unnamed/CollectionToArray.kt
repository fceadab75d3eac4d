package unnamed

import java.util.Arrays

/**
 * Every empty result is this one shared instance.
 */
private val EMPTY = emptyArray<Any?>()

// Largest array size that is attempted when growing the result
private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * Returns an array containing all elements of [collection].
 *
 * The array is grown or trimmed when the collection yields more or fewer elements than its reported size.
 */
fun toTypedArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    // The reported size can be stale, so an empty iterator still yields the shared empty array.
    if (!iterator.hasNext()) return EMPTY

    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by about half of the current size
            var newSize = (index * 3 + 1) ushr 1
            // No growth means the arithmetic overflowed: jump to MAX_SIZE once, then fail.
            if (newSize <= index) {
                if (index >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than reported, so the array is trimmed to the count read.
            return Arrays.copyOf(result, index)
        }
    }
}

/**
 * Returns an array containing all elements of [collection] using the provided [array] as template.
 *
 * If the collection fits in [array], it is returned therein and the element following the last one is set to `null`.
 * Otherwise, a new array is allocated with the runtime component type of [array].
 */
fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null at position 0 marks the end of an empty result.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // The allocation keeps the template's runtime component type, so the cast holds.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by about half of the current size
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // Only the slot after the last element is cleared; later slots keep old values.
                array[index] = null
                return array
            }
            return Arrays.copyOf(result, index)
        }
    }
}
