/*
 * Boxed wrapper for a 32-bit value read as unsigned: the int bits are stored unchanged, comparison
 * goes through UnsignedKt.a, and text output reads the bits as unsigned. Static Impl methods let
 * callers work on a raw int without boxing, and the instance methods delegate to them.
 */
package unnamed;

public final class UInt implements Comparable {
    public final int value;

    public static final Companion Companion = new Companion(null);

    public static final UInt box_impl(int value) {
        return new UInt(value);
    }

    public static final int constructor_impl(int value) {
        return value;
    }

    public UInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // The argument must be a UInt, otherwise the cast throws ClassCastException; a null
        // argument throws NullPointerException at unwrap.
        return UnsignedKt.a(this.unwrap(), ((UInt) other).unwrap());
    }

    public static boolean equalsImpl(int value, Object obj) {
        if (!(obj instanceof UInt)) {
            return false;
        }
        int otherValue = ((UInt) obj).unwrap();
        // Equality compares the raw bits, which agrees with the unsigned reading; any non-UInt,
        // including null, is unequal.
        return value == otherValue;
    }

    @Override
    public boolean equals(Object obj) {
        return UInt.equalsImpl(this.value, obj);
    }

    public static final int hashCodeImpl(int value) {
        return Integer.hashCode(value);
    }

    @Override
    public int hashCode() {
        return UInt.hashCodeImpl(this.value);
    }

    /**
     * Widening to long and masking keeps the low 32 bits as a non-negative number, so -1 prints as
     * 4294967295 and Integer.MIN_VALUE prints as 2147483648.
     */
    public static String toStringImpl(int value) {
        // Unsigned decimal representation
        return String.valueOf(value & 0xffffffffL);
    }

    @Override
    public String toString() {
        return UInt.toStringImpl(this.value);
    }

    public final int unwrap() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
