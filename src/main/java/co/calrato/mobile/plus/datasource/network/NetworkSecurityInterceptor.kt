package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

/**
 * qualifiers
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class NetworkSecurityInterceptor
