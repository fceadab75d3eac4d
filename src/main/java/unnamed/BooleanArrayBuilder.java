/*
 * Collects boolean values in a growable array, starting from a caller's array whose elements all
 * count as already appended. The constructor adopts that array and makes sure it holds at least 10
 * slots. Each append grows the array if needed, then writes at the current size. build returns a
 * copy trimmed to the element count.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuffer {
   public boolean[] buffer;
   public int size;

   public BooleanArrayBuilder(boolean[] bufferWithData) {
      super();
      NullChecks.checkParameterNotNull(bufferWithData, "bufferWithData");
      this.buffer = bufferWithData;
      this.size = bufferWithData.length;
      // A 3-element input grows to max(10, 3*2) = 10 slots, with size still 3.
      this.ensureCapacity(10);
   }

   public void ensureCapacity(int requiredCapacity) {
      boolean[] current = this.buffer;
      if (current.length < requiredCapacity) {
         // Growing to at least double the length keeps repeated appends cheap. For example, length
         // 12 and a required 13 gives 24.
         boolean[] grown = Arrays.copyOf(current, Ranges.coerceAtLeast(requiredCapacity, current.length * 2));
         NullChecks.checkValueNotNull(grown, "copyOf(...)");
         this.buffer = grown;
      }
   }

   public int getSize() {
      return this.size;
   }

   public final void append(boolean value) {
      // make room for one more element, using the default capacity argument
      PrimitiveArrayBuffer.ensureCapacity$default(this, 0, 1, (Object) null);
      boolean[] current = this.buffer;
      int position = this.getSize();
      this.size = position + 1;
      // The write relies on the capacity call above leaving index position inside the array.
      current[position] = value;
   }

   public boolean[] build() {
      // The result is a separate copy, so later appends never show up in an array already
      // returned.
      boolean[] result = Arrays.copyOf(this.buffer, this.getSize());
      NullChecks.checkValueNotNull(result, "copyOf(...)");
      return result;
   }
}
