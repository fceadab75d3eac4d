/*
 * Constant-value node for a long. The value is boxed into the base class, its type resolves to the
 * long type of the module's built-ins, and its text form adds a Kotlin conversion suffix.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class LongConstantValue extends PrimitiveConstantValue {
    public LongConstantValue(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public SimpleType resolveType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType type = module.getBuiltIns().getLongType();
        Intrinsics.checkNotNullExpressionValue(type, "getLongType(...)");
        return type;
    }

    @Override
    public String toString() {
        // For example, 7 prints as "7.toLong()".
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
