/*
 * Attaches, copies and strips enhancement types on Kotlin types. getEnhancement reads an
 * enhancement only from a TypeWithEnhancement. The inherit methods take an origin's enhancement,
 * optionally transformed, and pass it to replaceEnhancement, which first unwraps any existing
 * enhancement and then wraps the bare type again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;

public abstract class TypeEnhancementUtils {

    public static final KotlinType getEnhancement(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        if (!(kotlinType instanceof TypeWithEnhancement)) {
            // Plain types carry no enhancement, so the result is null, which replaceEnhancement
            // treats as no enhancement.
            return null;
        }
        return ((TypeWithEnhancement) kotlinType).getEnhancement();
    }

    public static final UnwrappedType inheritEnhancement(UnwrappedType unwrappedType, KotlinType origin) {
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return replaceEnhancement(unwrappedType, getEnhancement(origin));
    }

    public static final UnwrappedType inheritEnhancementWith(UnwrappedType unwrappedType, KotlinType origin, Function1 transform) {
        KotlinType kotlinType;
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(transform, "transform");
        KotlinType enhancement = getEnhancement(origin);
        // The transform runs only when the origin has an enhancement; otherwise null flows on and
        // strips any enhancement from the target.
        if (enhancement != null) {
            kotlinType = (KotlinType) transform.invoke(enhancement);
        } else {
            kotlinType = null;
        }
        return replaceEnhancement(unwrappedType, kotlinType);
    }

    public static final UnwrappedType replaceEnhancement(UnwrappedType unwrappedType, KotlinType enhancement) {
        UnwrappedType wrapped;
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        if (unwrappedType instanceof TypeWithEnhancement) {
            // Recursing on the origin drops the old enhancement first, so a new wrapper never
            // wraps an already enhanced type.
            return replaceEnhancement(((TypeWithEnhancement) unwrappedType).getOrigin(), enhancement);
        }
        // A null enhancement, or one equal to the bare type, returns the bare type without a
        // wrapper.
        if (enhancement != null && !Intrinsics.areEqual(enhancement, unwrappedType)) {
            if (unwrappedType instanceof SimpleType) {
                wrapped = new SimpleTypeWithEnhancement((SimpleType) unwrappedType, enhancement);
            } else if (unwrappedType instanceof FlexibleType) {
                wrapped = new FlexibleTypeWithEnhancement((FlexibleType) unwrappedType, enhancement);
            } else {
                // Only simple and flexible types can be wrapped; any other subtype throws.
                throw new NoWhenBranchException();
            }
            return wrapped;
        }
        return unwrappedType;
    }
}
