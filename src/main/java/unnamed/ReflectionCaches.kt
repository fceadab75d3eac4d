/*
 * Holds per-Class caches of Kotlin reflection objects: KClassImpl and KPackageImpl wrappers,
 * nullable and non-null KTypes, and one concurrent map per class. Both type caches build their
 * entries via getOrCreateKClass, reusing the classImplCache entry.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl

object ReflectionCaches {

    /**
     * The type is built with no type arguments or annotations; nullableTypeCache differs only in
     * the nullable flag.
     */
    val nonNullTypeCache: Cache<Class<*>, KType> =
        createCache { getOrCreateKClass(it).createType(emptyList(), false, emptyList()) }

    val declarationContainerCache: Cache<Class<*>, ConcurrentMap<Any, Any>> =
        createCache { ConcurrentHashMap() }

    val nullableTypeCache: Cache<Class<*>, KType> =
        createCache { getOrCreateKClass(it).createType(emptyList(), true, emptyList()) }

    val classImplCache = createCache { KClassImpl(it) }

    val packageImplCache = createCache { KPackageImpl(it) }

    fun <T : Any> getOrCreateKClass(jClass: Class<T>): KClassImpl<T> {
        // The cast is unchecked because the cache value is not typed by T; the factory builds the
        // KClassImpl from that same Class.
        @Suppress("UNCHECKED_CAST")
        return classImplCache[jClass] as KClassImpl<T>
    }

    fun getDeclarationContainer(jClass: Class<*>) =
        packageImplCache[jClass] as KDeclarationContainer
}
