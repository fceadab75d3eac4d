package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the main API OkHttpClient instance.
 * Used to provide a specific OkHttpClient configuration for main network requests.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainOkHttpClient
