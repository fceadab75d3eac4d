/*
 * A directive for the day-of-month field whose settings come from a padding type. Equality and
 * hashing depend on that type alone.
 */
package unnamed;

public final class PaddingItem extends UnsignedFieldDirective {
    
    public final PaddingType padding;
    
    public PaddingItem(final PaddingType paddingType) {
        Intrinsics.checkNotNullParameter((Object)paddingType, "padding");
        // ZERO passes a width of 2 and no pad value. SPACE passes 1 with a pad value of 2. Any
        // other type passes 1 and null.
        super(DateFieldFormats.INSTANCE.getDayOfMonthFormat(), (paddingType == PaddingType.ZERO) ? 2 : 1, (paddingType == PaddingType.SPACE) ? Integer.valueOf(2) : null);
        this.padding = paddingType;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof PaddingItem && this.padding == ((PaddingItem)o).padding;
    }
    
    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
