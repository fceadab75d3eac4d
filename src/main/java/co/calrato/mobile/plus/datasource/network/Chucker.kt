/*
 * Dagger qualifier annotation, stored in compiled classes but invisible to runtime reflection.
 */
package co.calrato.mobile.plus.datasource.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class Chucker
