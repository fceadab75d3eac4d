/*
 * Blends two packed ARGB colors by decoding red, green and blue from sRGB to linear light,
 * interpolating them there and encoding the result back to sRGB, while alpha is interpolated
 * directly. srgbToLinear and linearToSrgb are the two halves of that round trip and take
 * components in 0..1.
 */
package unnamed;

/**
 * Color interpolation done in linear light rather than directly on sRGB components.
 */
public abstract class ColorUtils2 {
    /**
     * At or below the 0.04045 threshold the curve is a straight line; above it the power segment
     * applies, e.g. 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float component) {
        return component <= 0.04045f ? component / 12.92f : (float) Math.pow((component + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear: 0.214 gives 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.5.
     */
    public static float linearToSrgb(float component) {
        return component <= 0.0031308f ? component * 12.92f : (float) ((Math.pow(component, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static int interpolateArgb(float fraction, int startColor, int endColor) {
        // Equal colors are returned unchanged without any conversion, whatever the fraction.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = ((startColor >> 16) & 255) / 255.0f;
        float startGreen = ((startColor >> 8) & 255) / 255.0f;
        float startBlue = (startColor & 255) / 255.0f;
        float endRed = ((endColor >> 16) & 255) / 255.0f;
        float endGreen = ((endColor >> 8) & 255) / 255.0f;
        float endBlue = (endColor & 255) / 255.0f;
        float linearStartRed = srgbToLinear(startRed);
        float linearStartGreen = srgbToLinear(startGreen);
        float linearStartBlue = srgbToLinear(startBlue);
        float linearEndRed = srgbToLinear(endRed);
        float linearEndGreen = srgbToLinear(endGreen);
        float red = linearStartRed + ((linearEndRed - linearStartRed) * fraction);
        float green = linearStartGreen + ((linearEndGreen - linearStartGreen) * fraction);
        float blue = linearStartBlue + ((srgbToLinear(endBlue) - linearStartBlue) * fraction);
        float alpha = startAlpha + (fraction * ((((endColor >> 24) & 255) / 255.0f) - startAlpha));
        float srgbRed = linearToSrgb(red);
        float srgbGreen = linearToSrgb(green);
        float srgbBlue = linearToSrgb(blue);
        // Each channel is rounded back to 0..255 and shifted into its byte; the channels stay
        // within 8 bits while fraction lies in 0..1.
        return (Math.round(alpha * 255.0f) << 24) | (Math.round(srgbRed * 255.0f) << 16) | (Math.round(srgbGreen * 255.0f) << 8) | Math.round(srgbBlue * 255.0f);
    }
}
