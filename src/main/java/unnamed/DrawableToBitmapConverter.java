/*
 * Turns a Drawable into a Bitmap of a requested config and size. A BitmapDrawable whose bitmap
 * already has the converted config and needs no rescaling is returned as is. Every other drawable
 * is mutated, measured, drawn into a newly created bitmap of the computed size, and then given
 * back its earlier bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.size.b;

import org.jetbrains.annotations.NotNull;

public final class DrawableToBitmapConverter {



    @NotNull
    public static final DrawableToBitmapConverter INSTANCE = new DrawableToBitmapConverter();

    @NotNull
    public final Bitmap toBitmap(@NotNull Drawable drawable, @NotNull Bitmap.Config config, @NotNull b size, @NotNull Options options, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if (hasConfig(bitmap, config)) {
                if (isAlreadySized(allowInexactSize, bitmap, size, options)) {
                    return bitmap;
                }
            }
        }

        drawable = drawable.mutate();
        int width = coil3.util.e.g(drawable);
        // Non-positive measurements fall back to 512, so an unmeasured drawable is treated as 512
        // by 512 before scaling.
        if (width <= 0) {
            width = 512;
        }

        int height = coil3.util.e.b(drawable);
        if (height <= 0) {
            height = 512;
        }

        // The packed result holds the width in the high 32 bits and the height in the low 32 bits,
        // which is how PackedSize reads them back.
        long dstSize = ImageSizeUtils.computeSize(width, height, size, options, b.d);
        double scale = ImageSizeUtils.computeScale(width, height, PackedSize.getHigh(dstSize), PackedSize.getLow(dstSize), options);
        // Sizes round up: a width of 101 at scale 0.5 gives ceil(50.5) = 51.
        int dstWidth = MathUtils.ceilToInt(width * scale);
        int dstHeight = MathUtils.ceilToInt(scale * height);
        Bitmap outBitmap = Bitmap.createBitmap(dstWidth, dstHeight, ConfigUtils.toSoftwareConfig(config));
        Rect bounds = drawable.getBounds();
        int oldLeft = bounds.left;
        int oldTop = bounds.top;
        int oldRight = bounds.right;
        int oldBottom = bounds.bottom;

        // Setting the bounds to the full bitmap size makes the drawing fill it, and the saved
        // bounds are put back afterwards.
        drawable.setBounds(0, 0, dstWidth, dstHeight);
        drawable.draw(new Canvas(outBitmap));
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom);

        return outBitmap;
    }

    public final boolean hasConfig(Bitmap bitmap, Bitmap.Config config) {
        return bitmap.getConfig() == ConfigUtils.toSoftwareConfig(config);
    }

    public final boolean isAlreadySized(boolean allowInexactSize, Bitmap bitmap, b size, Options options) {
        // When inexact sizes are allowed, the existing bitmap is kept without measuring. Otherwise
        // only a scale of exactly 1.0 counts as already sized.
        if (allowInexactSize) {
            return true;
        } else {
            long dstSize = ImageSizeUtils.computeSize(bitmap.getWidth(), bitmap.getHeight(), size, options, b.d);
            int dstWidth = PackedSize.getHigh(dstSize);
            int dstHeight = PackedSize.getLow(dstSize);
            double scale = ImageSizeUtils.computeScale(bitmap.getWidth(), bitmap.getHeight(), dstWidth, dstHeight, options);
            return scale == (double)1.0F;
        }
    }
}
