package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for Chucker interceptor for debugging network requests.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Chucker
