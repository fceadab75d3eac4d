/*
 * Qualifier for telling same-typed injected bindings apart; kept in class files, not reflection.
 */
package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class NetworkInterceptor
