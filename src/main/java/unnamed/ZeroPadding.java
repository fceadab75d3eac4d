/*
 * Describes a padding by its start and end counts and a list of values to add, passed on to
 * PaddingBase. Equality and hashing use only the two counts. The static block fills nine-element
 * ZEROS and PATTERN lists. The five-argument constructor substitutes ZEROS for an omitted list.
 */
package unnamed;

import java.util.List;

public final class ZeroPadding extends PaddingBase {
    public static final ZeroPadding.Companion COMPANION = new ZeroPadding.Companion((DefaultConstructorMarker)null);
    public final int paddingStart;
    public final int paddingEnd;
    public static final List ZEROS;
    public static final List PATTERN;

    public ZeroPadding(int paddingStart, int paddingEnd, List zerosToAdd) {
        Intrinsics.checkNotNullParameter(zerosToAdd, "zerosToAdd");
        super(PaddingKind.Companion.create(), paddingStart, paddingEnd, zerosToAdd);
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ZeroPadding) {
            ZeroPadding padding = (ZeroPadding)other;
            // The zerosToAdd list is not compared, so two paddings with the same counts are equal
            // whatever lists they hold.
            if (this.paddingStart == padding.paddingStart && this.paddingEnd == padding.paddingEnd) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // For start 2 and end 3 this gives 2 * 31 + 3 = 65.
        return this.paddingStart * 31 + this.paddingEnd;
    }

    static {
        // ZEROS is the default list for the constructor that takes a mask.
        Integer[] zeros = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        ZEROS = Lists.listOf(zeros);
        Integer[] pattern = new Integer[]{2, 1, 0, 2, 1, 0, 2, 1, 0};
        PATTERN = Lists.listOf(pattern);
    }

    // Falls back to ZEROS when bit 4 of the mask marks the list as omitted.
    public ZeroPadding(int paddingStart, int paddingEnd, List zerosToAdd, int mask, DefaultConstructorMarker marker) {
        // Mask 5 has the 4 bit set, so ZEROS replaces the passed list; mask 3 keeps zerosToAdd.
        this(paddingStart, paddingEnd, (mask & 4) != 0 ? ZEROS : zerosToAdd);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
