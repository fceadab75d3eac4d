/*
 * Static checks that classify a KotlinType by the class of its unwrapped form.
 */
package unnamed;

public abstract class TypeChecks {
   public static final boolean isClassifierType(KotlinType type) {
      UnwrappedType unwrapped = type.unwrap();
      // A flexible type counts when its delegate is a ClassDescriptor2.
      return unwrapped instanceof ClassDescriptor2
            || unwrapped instanceof FlexibleTypeBounds && ((FlexibleTypeBounds)unwrapped).getDelegate() instanceof ClassDescriptor2;
   }

   public static final boolean isNothingLikeType(KotlinType type) {
      return kotlin.reflect.jvm.internal.impl.types.q.l(type);
   }
}
