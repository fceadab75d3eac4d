/*
 * Represents a constant value whose type is the nullable Nothing type, which getType fetches from
 * the given module's built-in types on each call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class NullableNothingType extends ConstantValue {
    public NullableNothingType() {
        super(null);
    }

    @Override // unnamed.ConstantValue
    public SimpleType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType type = module.getBuiltIns().getNullableNothingType();
        Intrinsics.checkNotNullExpressionValue(type, "getNullableNothingType(...)");
        return type;
    }
}
