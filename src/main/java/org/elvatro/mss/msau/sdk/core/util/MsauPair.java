package org.elvatro.mss.msau.sdk.core.util;

public class MsauPair<T1, T2> {

    /**
     * First element of this pair.
     */
    public final T1 first;

    /**
     * Second element of this pair.
     */
    public final T2 second;

    /**
     * Creates a new pair
     * @param first The first element
     * @param second The second element
     */
    public MsauPair(T1 first, T2 second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a new pair from the two given objects.
     *
     * @param <U> The type of the first element.
     * @param <V> The type of the second element.
     * @param left The first element.
     * @param right The second element.
     * @return A new pair holding both objects.
     */
    public static <U, V> MsauPair<U, V> of(final U left, final V right) {
        return new MsauPair<U, V>(left, right);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means a subclass instance never equals a MsauPair, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MsauPair<?, ?> customPair = (MsauPair<?, ?>) o;

        if (first != null ? !first.equals(customPair.first) : customPair.first != null) {
            return false;
        }
        return second != null ? second.equals(customPair.second) : customPair.second == null;
    }

    @Override
    public int hashCode() {
        // A null element hashes as 0, matching equals, which treats two nulls as equal. For
        // example, of(null, null).hashCode() is 0.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomPair{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
