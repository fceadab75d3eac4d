package unnamed

/**
 * Base class for read-only collections.
 */
abstract class ReadOnlyCollection : Collection<Any>
