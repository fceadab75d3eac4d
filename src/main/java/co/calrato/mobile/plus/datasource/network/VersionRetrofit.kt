/*
 * A javax.inject qualifier, kept in binary output, that tells apart bindings of the same type.
 */
package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VersionRetrofit
