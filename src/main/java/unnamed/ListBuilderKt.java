/*
 * Static helpers for building lists and adjusting Object arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListBuilderKt {
    
    public static List build(List builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Throws ClassCastException when the argument is not a ListBuilder, such as one made by
        // the factory methods below.
        return ((ListBuilder) builder).build();
    }
    
    public static final Object[] ensureObjectArray(Object[] array, boolean isVararg) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Returns the same array only for a vararg array whose runtime class is exactly Object[].
        // Otherwise it copies, so a String[] becomes a new Object[] that accepts any element
        // without ArrayStoreException.
        if (!isVararg || !Intrinsics.areEqual(array.getClass(), Object[].class)) {
            final Object[] copyOf = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            return copyOf;
        }
        return array;
    }
    
    public static List createListBuilder() {
        return new ListBuilder(0, 1, null);
    }
    
    public static List createListBuilderWithCapacity(int capacity) {
        return new ListBuilder(capacity);
    }
    
    public static List singletonList2(Object element) {
        // The returned list cannot be modified afterwards.
        final List<Object> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }
    
    public static Object[] resetAt(int index, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // An index at or past the end is ignored; a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index < array.length) {
            array[index] = null;
        }
        return array;
    }
}
