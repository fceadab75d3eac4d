/*
 * Constant-value node for a short. The value is boxed into the base class, its type resolves to
 * the short type of the module's built-ins, and it prints with a Kotlin conversion suffix.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ShortConstantValue extends PrimitiveConstantValue {
    public ShortConstantValue(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public SimpleType resolveType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType type = module.getBuiltIns().getShortType();
        Intrinsics.checkNotNullExpressionValue(type, "getShortType(...)");
        return type;
    }

    @Override
    public String toString() {
        // Printed through intValue, so the sign is kept: a value of -3 becomes "-3.toShort()".
        return ((Number) getValue()).intValue() + ".toShort()";
    }
}
