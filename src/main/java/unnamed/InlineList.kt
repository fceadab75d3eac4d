/*
 * Holds zero, one or many elements in one Any? value: null when empty, the bare element when there
 * is one, and an ArrayList from the second on.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
internal object InlineList {

    inline fun box(inlList: Any? = null): Any? = inlList

    inline fun <E> plus(element: Any?, new: E): Any? =
        box(
            when (element) {
                null -> new
                is ArrayList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (element as ArrayList<E>).add(new)
                    // The existing list is changed in place and returned.
                    element
                }
                else -> ArrayList<E>(4).apply {
                    @Suppress("UNCHECKED_CAST")
                    val el = element as E
                    add(el)
                    add(new)
                }
            },
        )
}
