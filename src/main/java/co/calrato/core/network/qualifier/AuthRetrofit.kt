package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for authentication-related Retrofit instance.
 * Used to provide a specific Retrofit configuration for authentication network requests.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofit
