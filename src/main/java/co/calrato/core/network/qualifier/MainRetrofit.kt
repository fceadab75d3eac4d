package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the main API Retrofit instance.
 * Used to provide a specific Retrofit configuration for main network requests.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainRetrofit
