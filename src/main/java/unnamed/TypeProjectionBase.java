/*
 * Gives type projections value equality, hashing and text output, all built from b(), c() and
 * getType().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.q;

import org.jetbrains.annotations.Nullable;

abstract public class TypeProjectionBase implements TypeProjection {
   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TypeProjection)) {
         return false;
      } else {
         TypeProjection projection = (TypeProjection) o;
         // Equal only when b(), c() and the types all match, checked in that order.
         if (this.b() != projection.b()) {
            return false;
         } else if (this.c() != projection.c()) {
            return false;
         } else {
            return this.getType().equals(projection.getType());
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.c().hashCode();
      // The type part is 19 if q.w holds for the type, else 17 if b() is true, else the type's own
      // hash. For example, with neither, the result is c().hashCode()*31 + getType().hashCode().
      result = result * 31 + (q.w(this.getType()) ? 19 : (this.b() ? 17 : this.getType().hashCode()));
      return result;
   }

   @Override
   public String toString() {
      if (this.b()) {
         return "*";
      } else {
         // Otherwise the text is c()'s text, a space, and then the type.
         return this.c() == Variance.INVARIANT ? this.getType().toString() : this.c() + " " + this.getType();
      }
   }
}
