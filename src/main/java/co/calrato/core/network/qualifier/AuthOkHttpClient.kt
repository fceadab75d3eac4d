package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for authentication-related OkHttpClient instance.
 * Used to provide a specific OkHttpClient configuration for authentication network requests.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthOkHttpClient
