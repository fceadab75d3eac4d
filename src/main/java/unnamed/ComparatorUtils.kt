/*
 * Builds comparators that order values by a list of selector results. `compareByAll` wraps the
 * selectors in a `Comparator`, which calls `compareWithSelectors`; that calls the
 * `compareBySelectors` extension, which compares each pair of results through `compareNullable`.
 */
package unnamed

import java.util.Comparator

object ComparatorUtils {
    inline fun <T> compareByAll(vararg selectors: T.() -> Comparable<*>?): Comparator<T> {
        // Throws `IllegalArgumentException` when no selector is given.
        require(selectors.size > 0)
        return Comparator { a, b -> compareWithSelectors(selectors, a, b) }
    }

    fun <T> compareWithSelectors(functions: Array<out T.() -> Comparable<*>?>, o: T, o1: T): Int {
        return o.compareBySelectors(o1, functions)
    }

    // Nulls sort before any non-null value
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (a as Comparable<Any>).compareTo(b)
    }

    // The first selector that tells the two values apart decides the order
    fun <T> T.compareBySelectors(other: T, functions: Array<out T.() -> Comparable<*>?>): Int {
        for (i in 0..<functions.size) {
            val fn = functions[i]
            // With selectors name then age, ("Ann", 30) against ("Ann", 25) ties on name and
            // returns positive on age.
            val d = compareNullable(this.fn(), other.fn())
            if (d != 0) return d
        }
        return 0
    }


   fun <T> naturalOrder(): Comparator<T> {
        @Suppress("UNCHECKED_CAST")
        return NaturalOrderComparator as Comparator<T>
    }
}
