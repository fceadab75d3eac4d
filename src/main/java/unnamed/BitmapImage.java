/*
 * Wraps an Android Bitmap as a coil3 Image. Width, height and byte size are all read from the
 * bitmap, and drawing paints it at the canvas origin. Equality and hashing use both the bitmap and
 * the shareable flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import coil3.Image;

public final class BitmapImage implements Image {

    public final Bitmap bitmap;
    public final boolean shareable;

    public BitmapImage(Bitmap bitmap, boolean shareable) {
        this.bitmap = bitmap;
        this.shareable = shareable;
    }

    @Override
    public boolean getShareable() {
        return this.shareable;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws unscaled at (0,0) with no Paint, so any scaling or placement must come from the
        // canvas transform set up by the caller.
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapImage)) {
            return false;
        }
        BitmapImage bitmapImage = (BitmapImage) other;
        return Intrinsics.areEqual(this.bitmap, bitmapImage.bitmap) && this.shareable == bitmapImage.shareable;
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public long getSize() {
        // Byte size comes from BitmapSizes.getByteCount rather than from width and height, so it
        // follows however that helper counts the bitmap's memory.
        return BitmapSizes.getByteCount(this.bitmap);
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, using the usual multiplier of 31, so
        // equal images always produce equal hash codes.
        return (this.bitmap.hashCode() * 31) + Boolean.hashCode(this.shareable);
    }

    public String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=" + this.shareable + ')';
    }
}
