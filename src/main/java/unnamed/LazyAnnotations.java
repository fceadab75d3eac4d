/*
 * Annotation set whose list comes from the given function through a storage manager lazy value.
 * The list is computed on first read and then reused. isEmpty and iterator read that list, while
 * findAnnotation and hasAnnotation use the interface default implementations.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class LazyAnnotations implements Annotations {
    /**
     * Describes the annotations property, and getAnnotations passes it to the storage getter.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(LazyAnnotations.class, "annotations", "getAnnotations()Ljava/util/List;", 0))};
    public final NotNullLazyValue annotationsValue;

    public LazyAnnotations(StorageManager storageManager, Function0<? extends List<? extends AnnotationDescriptor>> compute) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(compute, "compute");
        // compute is not called here. The lazy value calls it when first read.
        this.annotationsValue = storageManager.createLazyValue(compute);
    }

    private final List<AnnotationDescriptor> getAnnotations() {
        // Each call reads the same lazy value, so compute's list is shared by every caller.
        return (List) StorageKt.getValue(this.annotationsValue, this, $$delegatedProperties[0]);
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        return Annotations.DefaultImpls.findAnnotation(this, fqName);
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.DefaultImpls.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return getAnnotations().isEmpty();
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return getAnnotations().iterator();
    }
}
