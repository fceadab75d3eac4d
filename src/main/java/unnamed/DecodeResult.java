/*
 * Immutable pairing of a decoded coil3 Image with a flag for whether it was sampled, with
 * value-based equals, hashCode and toString over both fields.
 */
package unnamed;

import coil3.Image;

public final class DecodeResult {

    public final Image image;
    public final boolean isSampled;

    public DecodeResult(Image image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    public final Image getImage() {
        return this.image;
    }

    public final boolean isSampled() {
        return this.isSampled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeResult)) {
            return false;
        }
        DecodeResult decodeResult = (DecodeResult) obj;
        if (!Intrinsics.areEqual(this.image, decodeResult.image)) {
            return false;
        }
        return this.isSampled == decodeResult.isSampled;
    }

    @Override
    public int hashCode() {
        // image is dereferenced here without a null check, so instances are expected to hold a
        // non-null image.
        return (this.image.hashCode() * 31) + Boolean.hashCode(this.isSampled);
    }

    @Override
    public String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ")";
    }
}
