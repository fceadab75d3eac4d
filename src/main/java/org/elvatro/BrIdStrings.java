/*
 * Maps binding-variable ids to their names in a SparseArray that is filled once, when the class is
 * first loaded.
 */
package org.elvatro;

import android.util.SparseArray;

/**
 * The SDK's binding-variable names by id, read by its DataBinderMapperImpl: its layouts declare no variables, so
 * only id 0, "_all", is known.
 */
public abstract class BrIdStrings {
    public static final SparseArray<String> keys = new SparseArray<String>(1);

    static {
        keys.put(0, "_all");
    }
}
