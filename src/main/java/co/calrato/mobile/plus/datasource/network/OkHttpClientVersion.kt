/*
 * Dagger qualifier; stored in compiled output, but reflection cannot read it at runtime.
 */
package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class OkHttpClientVersion
