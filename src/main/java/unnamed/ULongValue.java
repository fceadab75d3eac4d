/*
 * Constant value for an unsigned long. getType looks up the ULong class in the module and falls
 * back to an error type when the class or its default type is missing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ULongValue extends UnsignedConstantValue {
   public ULongValue(long value) {
      super(value);
   }

   @Override
   public KotlinType getType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      ClassDescriptor descriptor = DescriptorFinder.findClass(module, StandardNames.FqNames.uLong);
      KotlinType type;
      if (descriptor != null) {
         KotlinType defaultType = descriptor.getDefaultType();
         type = defaultType;
         if (defaultType != null) {
            return type;
         }
      }

      // Returns an error type tagged NOT_FOUND_UNSIGNED_TYPE instead of null.
      type = ErrorTypes.createError(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
      return type;
   }

   @Override
   public String toString() {
      // Prints the signed long value, so -1 appears as "-1.toULong()".
      return ((Number)this.getValue()).longValue() + ".toULong()";
   }
}
