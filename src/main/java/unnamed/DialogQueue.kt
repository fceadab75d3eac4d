/*
 * Wraps an ArrayList as a first-in first-out queue: add appends, peek reads index 0 and remove
 * takes it out.
 */
package unnamed

/**
 * First-in first-out queue of the messages a screen still has to show; the head is the one shown.
 */
class DialogQueue<T>(val items: ArrayList<T> = ArrayList()) {

    /**
     * Duplicates are kept, so a message added twice is shown twice.
     */
    fun add(item: T) {
        items.add(item)
    }

    fun isEmpty(): Boolean = items.isEmpty()

    /** The head, left in the queue; null when empty. */
    fun peek(): T? = items.firstOrNull()

    /** Takes the head off the queue; throws NoSuchElementException when empty. */
    fun remove(): T {
        if (items.isEmpty()) throw NoSuchElementException("DialogQueue is empty")
        // removeAt(0) shifts every later item down by one.
        return items.removeAt(0)
    }
}
