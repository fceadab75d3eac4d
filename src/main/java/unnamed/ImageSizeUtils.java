/*
 * Size arithmetic for image decoding under the two eo4 scale modes, FILL and FIT.
 * calculateInSampleSize picks a power-of-two subsampling factor from the source-to-destination
 * ratios. computeSize derives the target width and height, using resolveDimension for source sides
 * that are not Dimension.a. computeScale and computeDoubleScale give the multiplier that makes the
 * image cover the destination (FILL) or fit inside it (FIT).
 */
package unnamed;

import coil3.size.Dimension;
import coil3.size.b;
import coil3.size.c;

public final class ImageSizeUtils {

    public static final ImageSizeUtils instance = new ImageSizeUtils();

    public static final int calculateInSampleSize(int srcWidth, int srcHeight, int dstWidth,
            int dstHeight, eo4 scale) {
        // Integer division followed by highestOneBit rounds each ratio down to a power of two. A
        // 4000x3000 source for a 1000x1000 target gives 4 and 2, so FILL takes 2 and FIT takes 4.
        // A zero destination side throws ArithmeticException, and a source smaller than its target
        // gives 0.
        final int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
        final int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);

        final int inSampleSize;
        switch (scale) {
            case FILL:
                inSampleSize = Math.min(widthRatio, heightRatio);
                break;
            case FIT:
                inSampleSize = Math.max(widthRatio, heightRatio);
                break;
            default:
                throw new dh3();
        }
        return nb4.e(inSampleSize, 1);
    }

    public static final long computeSize(int srcWidth, int srcHeight, b srcSize, eo4 scale,
            b dstSize) {
        // The sides from srcSize replace the passed ints only when c.b(srcSize) is false.
        if (!c.b(srcSize)) {
            ImageSizeUtils utils = ImageSizeUtils.instance;
            srcWidth = utils.resolveDimension(srcSize.b(), scale);
            srcHeight = utils.resolveDimension(srcSize.a(), scale);
        }

        final int dstWidth;
        // An axis is recomputed with nb4.i against the destination only when that destination side
        // is Dimension.a and d.o rejects the source side; otherwise the source side is kept.
        if (dstSize.b() instanceof Dimension.a && !coil3.util.d.o(srcWidth)) {
            dstWidth = nb4.i(srcWidth, ((Dimension.a) dstSize.b()).f());
        } else {
            dstWidth = srcWidth;
        }
        final int dstHeight;
        if (dstSize.a() instanceof Dimension.a && !coil3.util.d.o(srcHeight)) {
            dstHeight = nb4.i(srcHeight, ((Dimension.a) dstSize.a()).f());
        } else {
            dstHeight = srcHeight;
        }

        return t42.a(dstWidth, dstHeight);
    }

    public final int resolveDimension(Dimension dimension, eo4 scale) {
        if (dimension instanceof Dimension.a) {
            return ((Dimension.a) dimension).f();
        } else {
            // A side that is not Dimension.a resolves to the lowest int for FILL and the highest
            // for FIT.
            switch (scale) {
                case FILL:
                    return Integer.MIN_VALUE;
                case FIT:
                    return Integer.MAX_VALUE;
                default:
                    throw new dh3();
            }
        }
    }

    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
            eo4 scale) {
        // For a 200x100 source and a 100x100 target the ratios are 0.5 and 1.0. FILL takes 1.0, so
        // the image covers the target, and FIT takes 0.5, so it fits within it. The double casts
        // avoid integer division.
        final double widthPercent = (double) dstWidth / (double) srcWidth;
        final double heightPercent = (double) dstHeight / (double) srcHeight;

        final double multiplier;
        switch (scale) {
            case FILL:
                multiplier = Math.max(widthPercent, heightPercent);
                break;
            case FIT:
                multiplier = Math.min(widthPercent, heightPercent);
                break;
            default:
                throw new dh3();
        }
        return multiplier;
    }

    public static final double computeDoubleScale(double srcWidth, double srcHeight, double dstWidth,
            double dstHeight, eo4 scale) {
        final double widthPercent = dstWidth / srcWidth;
        final double heightPercent = dstHeight / srcHeight;

        final double multiplier;
        switch (scale) {
            case FILL:
                multiplier = Math.max(widthPercent, heightPercent);
                break;
            case FIT:
                multiplier = Math.min(widthPercent, heightPercent);
                break;
            default:
                throw new dh3();
        }
        return multiplier;
    }
}
