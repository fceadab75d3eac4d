/*
 * Helpers for equals, hashCode and toString: null-tolerant equality, array-based hashing, and a
 * builder that collects name=value pairs and prints them after the instance's simple class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ObjectHelper {
   public static boolean equal(Object a, Object b) {
      // Two nulls are equal; a null a with a non-null b is not.
      return a == b || a != null && a.equals(b);
   }

   public static int hash(Object... objects) {
      return Arrays.hashCode(objects);
   }

   public static ToStringHelper helper(Object instance) {
      return new ToStringHelper(instance);
   }

   public static final class ToStringHelper {
      public final Object instance;
      public final List values;

      public ToStringHelper(Object instance) {
         super();
         InternalPreconditions.checkNotNull(instance);
         this.instance = instance;
         this.values = new ArrayList();
      }

      public ObjectHelper.ToStringHelper add(String name, Object value) {
         InternalPreconditions.checkNotNull(name);
         // A null value becomes the text "null"; repeated names are kept, not merged.
         String nameValue = name + "=" + value;
         this.values.add(nameValue);
         return this;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(100).append(this.instance.getClass().getSimpleName()).append('{');
         int i = 0;
         int size = this.values.size();

         while(i < size) {
            sb.append(this.values.get(i));
            // Puts a comma only between entries, so two pairs give "Foo{a=1, b=2}" and none give
            // "Foo{}".
            if (i < size - 1) {
               sb.append(", ");
            }

            ++i;
         }

         return sb.append('}').toString();
      }
   }
}
