/*
 * Declares an empty final class with no fields or methods.
 */
package org.elvatro;

public final class EmptyPlaceholder {
}
