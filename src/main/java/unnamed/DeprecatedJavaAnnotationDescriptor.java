/*
 * Annotation descriptor whose value arguments are a single fixed deprecation message. The storage
 * manager builds the map lazily from DeprecatedArgumentsProvider. a() reads the map back through a
 * delegated-property lookup, so it is computed on first access and then reused.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

public final class DeprecatedJavaAnnotationDescriptor extends BaseJavaAnnotationDescriptor {
    /**
     * Reflection metadata for the allValueArguments delegated property; a() passes entry 0 to
     * StorageValues.getValue.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {ReflectionHelper.property(new PropertyReference(DeprecatedJavaAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0))};
    public final NotNullLazyValue valueArguments;

    public DeprecatedJavaAnnotationDescriptor(JavaAnnotation javaAnnotation, ResolverContext context) {
        super(context, javaAnnotation, kotlin.reflect.jvm.internal.impl.builtins.f.a.y);
        Intrinsics.checkNotNullParameter(context, "c");
        this.valueArguments = context.getStorageManager().c(DeprecatedArgumentsProvider.INSTANCE);
    }

    public static Map createDeprecatedArguments$lambda$0() {
        return buildDeprecatedArguments();
    }

    public static final Map buildDeprecatedArguments() {
        // The only entry maps the deprecation message parameter name to the text "Deprecated in
        // Java".
        return MapBuilders.mapOf(Pairs.of(JavaAnnotationMapping.INSTANCE.getDeprecatedMessageName(), new StringValue("Deprecated in Java")));
    }

    @Override
    public Map a() {
        return (Map) StorageValues.getValue(this.valueArguments, this, DELEGATED_PROPERTIES[0]);
    }
}
