/*
 * Describes one numeric field of a date-time format: an accessor for the value, a minimum printed
 * width, a maximum value, a name, an optional default and an optional sign. The constructor
 * derives how many digits the maximum needs and rejects maxima of 1000 or more. Every getter
 * returns a value fixed at construction.
 */
package unnamed;

import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.FieldSign;

public final class FormatField extends DefaultedFieldSpec {
    public final Accessor accessor;
    public final int digitCount;
    public final Integer defaultValue;
    public final int maxValue;
    public final FieldSign sign;
    public final int minWidth;
    public final String name;

    public FormatField(Accessor accessor, int minWidth, int maxValue, String name, Integer defaultValue, FieldSign sign) {
        super();
        Intrinsics.g(accessor, "accessor");
        Intrinsics.g(name, "name");
        this.accessor = accessor;
        this.minWidth = minWidth;
        this.maxValue = maxValue;
        this.name = name;
        this.defaultValue = defaultValue;
        this.sign = sign;
        // The digit count comes from maxValue: 9 gives 1, 59 gives 2 and 999 gives 3, and any
        // negative maximum also gives 1. A value of 1000 throws IllegalArgumentException before
        // digitCount is set.
        if (this.maxValue < 10) {
            this.digitCount = 1;
            return;
        }
        if (this.maxValue < 100) {
            this.digitCount = 2;
            return;
        }
        if (this.maxValue >= 1000) {
            throw new IllegalArgumentException("Max value " + this.maxValue + " is too large");
        }
        this.digitCount = 3;
    }

    public FormatField(Accessor accessor, int minWidth, int maxValue, String name, Integer defaultValue, FieldSign sign, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: bit 8 of mask takes the name from accessor.getName(), bit 16
        // sets defaultValue to null and bit 0x20 sets sign to null. Other bits leave the passed
        // values in place.
        this(accessor, minWidth, maxValue, ((mask & 8) == 0 ? name : accessor.getName()), ((mask & 16) == 0 ? defaultValue : null), ((mask & 0x20) == 0 ? sign : null));
    }

    @Override
    public Accessor getAccessor() {
        return this.accessor;
    }

    @Override
    public FieldSign getSign() {
        return this.sign;
    }

    @Override
    public Integer getDefaultValue() {
        return this.defaultValue;
    }

    public final int getDigitCount() {
        return this.digitCount;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinWidth() {
        return this.minWidth;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
