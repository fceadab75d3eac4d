/*
 * Sealed, so every implementation sits in this package and module.
 */
package co.calrato.fannar.core.data

sealed interface LocalAuthenticationResult
