/*
 * Immutable pair of a matched string value and its IntRange, with value-based equality. A null
 * argument is rejected at construction, equals compares value then range, and hashCode combines
 * the two.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(range, "range");
        this.value = value;
        this.range = range;
    }

    public final IntRange getRange() {
        return this.range;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((MatchGroup)other).value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, ((MatchGroup)other).range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0x1F is 31; for example, a value hash of 2 and a range hash of 5 give 2*31+5 = 67.
        return this.value.hashCode() * 0x1F + this.range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
