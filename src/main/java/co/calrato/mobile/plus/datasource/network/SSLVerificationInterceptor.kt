/*
 * Qualifier annotation distinguishing bindings of one type, retained in binaries but not at
 * runtime.
 */
package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class SSLVerificationInterceptor
