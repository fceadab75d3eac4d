/*
 * Base for mutable sets of nullable values whose subclasses must supply add and size.
 */
package unnamed

abstract class AbstractSizedSet : java.util.AbstractSet<Any?>(), MutableSet<Any?> {
    abstract override fun add(element: Any?): Boolean
    abstract override val size: Int
}
