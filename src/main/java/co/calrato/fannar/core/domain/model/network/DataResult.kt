/*
 * Sealed result type, covariant in both its value and error types.
 */
package co.calrato.fannar.core.domain.model.network

sealed interface DataResult<out T, out E>
