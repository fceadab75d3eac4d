/*
 * Holds the shared KotlinTypeRefiner capability key and refines types in bulk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.checker.c;

public abstract class KotlinTypeRefinerHelper {
    public static final CapabilityKey refiner = new CapabilityKey("KotlinTypeRefiner");

    public static final CapabilityKey getRefiner() {
        return refiner;
    }

    /**
     * Returns a new list with typeRefiner.h_3 applied to each element in iteration order. An empty
     * input gives an empty list, and an element that isn't a RefinableType throws
     * ClassCastException.
     */
    public static final List refineAll(c typeRefiner, Iterable types) {
        Intrinsics.checkNotNullParameter(typeRefiner, "<this>");
        Intrinsics.checkNotNullParameter(types, "types");
        ArrayList arrayList = new ArrayList(CollectionsSizes.collectionSizeOrDefault(types, 10));
        for (RefinableType type : (Iterable<RefinableType>) types) {
            arrayList.add(typeRefiner.h_3(type));
        }
        return arrayList;
    }
}
