/*
 * Wraps a SimpleType delegate as a type that is never marked nullable and reports true from z0.
 * Asking for a nullable version unwraps it to the delegate made nullable, while the attribute and
 * delegate replacement methods each return a new wrapper. Q maps a replacement type to a not-null
 * form when the replacement is a type parameter or passes q.l. It uses makeNotNull on simple types
 * and on both bounds of flexible ones.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.h;
import kotlin.reflect.jvm.internal.impl.types.l;
import kotlin.reflect.jvm.internal.impl.types.q;

public final class NotNullTypeWrapper extends SimpleTypeBase implements NotNullTypeParameter {
    public final SimpleType delegate;

    public NotNullTypeWrapper(SimpleType delegate) {
        super();
        Intrinsics.g(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean newNullability) {
        return withNullability(newNullability);
    }

    @Override
    public SimpleType withNullability(boolean newNullability) {
        // true discards the wrapper and returns the delegate made nullable; false returns this
        // unchanged.
        return newNullability ? getDelegate().withNullability(true) : this;
    }

    @Override
    public KotlinType Q(KotlinType replacement) {
        Intrinsics.g(replacement, "replacement");
        UnwrappedType unwrapReplacement = replacement.unwrap();
        if (TypeChecks2.isTypeParameter(unwrapReplacement) || q.l(unwrapReplacement)) {
            if (unwrapReplacement instanceof SimpleType) {
                return makeNotNull((SimpleType) unwrapReplacement);
            }
            if (unwrapReplacement instanceof FlexibleTypeBounds) {
                FlexibleTypeBounds flexible = (FlexibleTypeBounds) unwrapReplacement;
                // Both bounds are made not-null, rejoined through h.e, and the replacement's
                // enhancement is carried over to the result.
                return TypeEnhancementUtils.replaceEnhancement(
                        h.e(makeNotNull(flexible.getLowerBound()), makeNotNull(flexible.getUpperBound())),
                        TypeEnhancementUtils.getEnhancement(unwrapReplacement));
            }
            // Only simple and flexible unwrapped types are handled; any other kind throws.
            throw new NoWhenBranchException();
        }
        // Replacements that fail both checks are returned unwrapped but otherwise unchanged.
        return unwrapReplacement;
    }

    @Override
    public SimpleType replaceAttributes(l newAttributes) {
        return replaceDelegateAttributes(newAttributes);
    }

    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }

    public final SimpleType makeNotNull(SimpleType type) {
        SimpleType makeNullable = type.withNullability(false);
        // Only type parameters are rewrapped; other types come back with just their nullability
        // switched off.
        if (TypeChecks2.isTypeParameter(type)) {
            return new NotNullTypeWrapper(makeNullable);
        }
        return makeNullable;
    }

    @Override
    public NotNullTypeWrapper replaceDelegateAttributes(l newAttributes) {
        Intrinsics.g(newAttributes, "newAttributes");
        return new NotNullTypeWrapper(getDelegate().replaceAttributes(newAttributes));
    }

    @Override
    public NotNullTypeWrapper replaceDelegate(SimpleType delegate) {
        Intrinsics.g(delegate, "delegate");
        return new NotNullTypeWrapper(delegate);
    }

    @Override
    public boolean z0() {
        return true;
    }
}
