package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for logging interceptor for network requests.
 * Used to add logging capabilities to HTTP requests and responses.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Logging
