@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

@PublishedApi
internal fun KClassifier.classifierErasure(): KClass<*> = when (this) {
    is KClass<*> -> this
    is KTypeParameter -> {
        // Read once because the bounds are scanned twice below.
        val upperBounds = upperBounds
        // Prefer the first upper bound that is a class rather than an interface or annotation
        upperBounds.firstOrNull { upperBound ->
            val classDescriptor = (upperBound as KTypeImpl)
                .type
                .constructor
                .declarationDescriptor

            // Type parameters and interfaces are skipped, so a superclass bound wins over earlier
            // interface bounds.
            classDescriptor is ClassDescriptor &&
                classDescriptor.kind != ClassKind.INTERFACE &&
                classDescriptor.kind != ClassKind.ANNOTATION_CLASS
        }?.typeErasure()
        // Otherwise take the first bound, or Any when there are no bounds
            ?: upperBounds.firstOrNull()?.typeErasure()
            ?: Any::class
    }
    else -> throw ErasureException("Cannot calculate JVM erasure for type: $this")
}

/**
 * A null classifier also fails with ErasureException.
 */
@PublishedApi
internal fun KType.typeErasure(): KClass<*> =
    classifier?.classifierErasure() ?: throw ErasureException("Cannot calculate JVM erasure for type: $this")
