/*
 * Helpers that build an array of the same runtime element type and check an exclusive end index.
 */
package unnamed

@PublishedApi
internal fun <T> newArrayOfType(reference: Array<T>, size: Int): Array<T> {
    @Suppress("UNCHECKED_CAST")
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
}

@PublishedApi
internal fun checkToIndex(toIndex: Int, size: Int) {
    // A toIndex equal to size passes; only larger values throw.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
