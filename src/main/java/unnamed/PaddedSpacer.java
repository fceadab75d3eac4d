/*
 * A printer for UtcOffsetFormat's minutes field whose constructor settings follow a PaddingType.
 * Equality and hashing depend only on that padding value.
 */
package unnamed;

public final class PaddedSpacer extends PaddedPrinter {
    public final PaddingType padding;

    public PaddedSpacer(PaddingType padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        // ZERO passes 2 and null; SPACE passes 1 and the value 2; any other padding passes 1 and
        // null.
        super(UtcOffsetFormat.instance.getMinutesField(), padding == PaddingType.ZERO ? 2 : 1,
                padding == PaddingType.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        // Another instance with the same padding is equal, since the super arguments are derived
        // only from padding.
        if (!(other instanceof PaddedSpacer) || this.padding != ((PaddedSpacer) other).padding) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
