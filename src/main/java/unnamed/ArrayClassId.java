/*
 * Immutable value pairing a class reference with an array nesting depth. It is compared and hashed
 * on both parts and printed as that class wrapped in kotlin/Array<...> once per level.
 * getArrayDepth and getArrayNestedness return the same count, and getElementClassId returns the
 * stored reference unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrayClassId {


    @NotNull
    public final ClassReference classId;
    public final int arrayNestedness;

    public ArrayClassId(@NotNull ClassReference classId, int arrayNestedness) {
        super();
        Intrinsics.checkNotNullParameter(classId, "classId");


        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    @NotNull
    public final ClassReference getClassId() {
        return this.classId;
    }

    public final int getArrayNestedness() {
        return this.arrayNestedness;
    }

    public final int getArrayDepth() {
        return this.arrayNestedness;
    }

    @NotNull
    public final ClassReference getElementClassId() {
        return this.classId;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArrayClassId)) {
            return false;
        } else {
            ArrayClassId that = (ArrayClassId) other;
            if (!Intrinsics.areEqual(this.classId, that.classId)) {
                return false;
            } else {
                return this.arrayNestedness == that.arrayNestedness;
            }
        }
    }

    public int hashCode() {
        // Uses the usual 31-based combination: a class hash of 7 and a depth of 2 give 7 * 31 + 2
        // = 219.
        return this.classId.hashCode() * 31 + Integer.hashCode(this.arrayNestedness);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();

        int i;
        // A depth of 2 around class X prints kotlin/Array<kotlin/Array<X>>. A depth of zero or
        // below runs neither loop and prints only the class.
        for (i = 0; i < arrayNestedness; i++) {
            builder.append("kotlin/Array<");
        }

        builder.append((Object) classId);

        for (i = 0; i < arrayNestedness; i++) {
            builder.append(">");
        }

        String stringBuilder = builder.toString();

        return stringBuilder;
    }
}
