/*
 * Declares a dependency-injection qualifier that separates one binding of a type from others.
 */
package co.calrato.core.network.qualifier

import javax.inject.Qualifier

/**
 * Runtime retention keeps it visible to reflection; the other qualifiers here use binary
 * retention.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationInterceptor
