/*
 * Serializable immutable pair of two nullable values with data-class style members: positional
 * accessors, copy, and equals, hashCode and toString over both values. toString prints them as
 * (first, second).
 */
package unnamed;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    /**
     * Bit 1 of i keeps this pair's first value and bit 2 keeps its second, overriding the passed
     * arguments. For example, i = 2 with obj = x gives (x, pair.second).
     */
    public static Pair2 copy$default(Pair2 pair, Object obj, Object obj2, int i, Object obj3) {
        if ((i & 1) != 0) {
            obj = pair.first;
        }
        if ((i & 2) != 0) {
            obj2 = pair.second;
        }
        return pair.copy(obj, obj2);
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    public final Pair2 copy(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        // Null values hash as 0, so (null, null) hashes to 0.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
