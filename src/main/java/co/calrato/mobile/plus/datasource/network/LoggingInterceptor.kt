/*
 * Dagger qualifier separating same-typed bindings; BINARY retention keeps it out of runtime
 * reflection.
 */
package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LoggingInterceptor
