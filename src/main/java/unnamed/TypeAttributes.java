/*
 * Holds a set of type flags plus links to other TypeAttributes, which serve as the upper bound and
 * as the in- and out-projection bounds; all fields are final. The static block builds the preset
 * instances once through the mask constructor. getBoundFor picks the linked instance that applies
 * to a variance and falls back to this instance. makeFlexible copies an instance with flexible set
 * and nullableSubtype cleared.
 */
package unnamed;

public final class TypeAttributes {

    public static final Companion Companion = new Companion(null);

    public static final TypeAttributes DEFAULT;

    public static final TypeAttributes DEFAULT_NOT_NULL;

    public static final TypeAttributes FLEXIBLE;

    public static final TypeAttributes DEFAULT_UPPER;

    public static final TypeAttributes DEFAULT_UPPER_NOT_NULL;

    public static final TypeAttributes FLEXIBLE_UPPER;

    public static final TypeAttributes RAW_UPPER;

    public static final TypeAttributes RAW_UPPER_NULLABLE;

    public static final TypeAttributes COMMON_SUPERTYPE_UPPER;

    public final boolean commonSupertype;
    public final boolean flexible;
    public final TypeAttributes inProjection;
    public final TypeAttributes outProjection;
    public final boolean raw;
    public final boolean recursive;
    public final boolean markedNullable;
    public final boolean notNullable;
    public final boolean nullableSubtype;
    public final TypeAttributes upperBound;

    static {
        // Mask 1023 sets all ten bits, so every argument is replaced: markedNullable, flexible and
        // notNullable become true, the other flags false, and all three links null.
        TypeAttributes typeAttributes = new TypeAttributes(false, false, false, false, false, null, false, null, null, false, 1023, null);
        DEFAULT = typeAttributes;
        // Mask 511 leaves bit 512 clear, so the true nullableSubtype argument is kept, while every
        // other field takes the same mask value as in DEFAULT.
        DEFAULT_NOT_NULL = new TypeAttributes(false, false, false, false, false, null, false, null, null, true, 511, null);
        FLEXIBLE = new TypeAttributes(false, true, false, false, false, null, false, null, null, false, 1021, null);
        // Mask 988 clears bits 1, 2 and 32, so markedNullable and flexible stay false and
        // upperBound is DEFAULT. Bits 128 and 256 are set while 32 is clear, so both projections
        // also become DEFAULT.
        DEFAULT_UPPER = new TypeAttributes(false, false, false, false, false, typeAttributes, false, null, null, false, 988, null);
        // Mask 476 also clears bit 512, so nullableSubtype stays true, and DEFAULT_NOT_NULL
        // becomes the upper bound and both projections.
        DEFAULT_UPPER_NOT_NULL = new TypeAttributes(false, false, false, false, false, DEFAULT_NOT_NULL, false, null, null, true, 476, null);
        FLEXIBLE_UPPER = new TypeAttributes(false, true, false, false, false, typeAttributes, false, null, null, false, 988, null);
        // Mask 983 clears only bits 8 and 32, so raw stays true and DEFAULT becomes the bound and
        // both projections, while markedNullable and flexible come out true.
        RAW_UPPER = new TypeAttributes(false, false, false, true, false, typeAttributes, false, null, null, false, 983, null);
        // Mask 919 is 983 without bit 64, so the false notNullable argument is kept.
        RAW_UPPER_NULLABLE = new TypeAttributes(false, false, false, true, false, typeAttributes, false, null, null, false, 919, null);
        // Mask 984 clears bits 1, 2, 4 and 32, so commonSupertype stays true while markedNullable
        // and flexible stay false.
        COMMON_SUPERTYPE_UPPER = new TypeAttributes(false, false, true, false, false, typeAttributes, false, null, null, false, 984, null);
    }

    public TypeAttributes(boolean markedNullable, boolean flexible, boolean commonSupertype, boolean raw, boolean recursive, TypeAttributes upperBound, boolean notNullable, TypeAttributes inProjection, TypeAttributes outProjection, boolean nullableSubtype) {
        this.markedNullable = markedNullable;
        this.flexible = flexible;
        this.commonSupertype = commonSupertype;
        this.raw = raw;
        this.recursive = recursive;
        this.upperBound = upperBound;
        this.notNullable = notNullable;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
        this.nullableSubtype = nullableSubtype;
    }

    public final boolean isNotNullable() {
        return this.notNullable;
    }

    public final boolean isNullableSubtype() {
        return this.nullableSubtype;
    }

    public final boolean isFlexible() {
        return this.flexible;
    }

    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    public final boolean isCommonSupertype() {
        return this.commonSupertype;
    }

    public final TypeAttributes getBoundFor(Variance effectiveVariance, boolean preferSelf) {
        TypeAttributes typeAttributes;
        Intrinsics.checkNotNullParameter(effectiveVariance, "effectiveVariance");
        // With preferSelf, a common-supertype instance returns itself and consults no linked
        // bound.
        if (preferSelf && this.commonSupertype) {
            return this;
        }
        // IN_VARIANCE picks inProjection, OUT_VARIANCE picks outProjection, and any other variance
        // picks upperBound. A missing choice falls back to this.
        switch (effectiveVariance) {
            case IN_VARIANCE:
                typeAttributes = this.inProjection;
                break;
            case OUT_VARIANCE:
                typeAttributes = this.outProjection;
                break;
            default:
                typeAttributes = this.upperBound;
                break;
        }
        return typeAttributes == null ? this : typeAttributes;
    }

    public final TypeAttributes makeFlexible() {
        // Mask 512 replaces only nullableSubtype, setting it to false; every other field is copied
        // as passed.
        return new TypeAttributes(this.markedNullable, true, this.commonSupertype, this.raw, this.recursive, this.upperBound, this.notNullable, this.inProjection, this.outProjection, false, 512, null);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public TypeAttributes(boolean markedNullable, boolean flexible, boolean commonSupertype, boolean raw, boolean recursive, TypeAttributes upperBound, boolean notNullable, TypeAttributes inProjection, TypeAttributes outProjection, boolean nullableSubtype, int mask, DefaultConstructorMarker marker) {
        // A set bit 128 or 256 makes that projection copy the upper bound, which is itself null
        // when bit 32 is set. For example, mask 988 keeps upperBound and copies it into both
        // projections.
        this((mask & 1) != 0 ? true : markedNullable, (mask & 2) != 0 ? true : flexible, (mask & 4) != 0 ? false : commonSupertype, (mask & 8) != 0 ? false : raw, (mask & 16) != 0 ? false : recursive, (mask & 32) != 0 ? null : upperBound, (mask & 64) != 0 ? true : notNullable, (mask & 128) != 0 ? (mask & 32) != 0 ? null : upperBound : inProjection, (mask & 256) != 0 ? (mask & 32) != 0 ? null : upperBound : outProjection, (mask & 512) != 0 ? false : nullableSubtype);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
