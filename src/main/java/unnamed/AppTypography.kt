/*
 * Builds the app's two sets of text styles from the font family in AppFonts. The first is a fixed
 * set of twelve styles for custom screens, and the second is the fifteen-style Material 3 scale.
 * The fixed set reaches screens through localTextStyles, which the AppTheme composable provides,
 * and the scale goes to MaterialTheme as its typography. AppTextStyles then picks named styles out
 * of both sets for AppTheme.typography.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Builds every text style once, when the object is first used; the getters only hand out those
 * same instances.
 */
object AppTypography {

    // Fixed-size styles: bold, semi-bold, light and normal at 10, 14 and 18 sp. Only size, weight
    // and family are set for these, leaving line height and letter spacing unspecified, unlike the
    // Material scale below.
    private fun fixed(weight: FontWeight, size: Int) =
        TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = AppFonts.fontFamily)

    // Arguments are positional, so the order bold, semi-bold, light, normal, each small to large,
    // must match TypographySystem's constructor, or styles land in the wrong slots without any
    // error.
    val textStyles: TypographySystem = TypographySystem(
        fixed(FontWeight.Bold, 10), fixed(FontWeight.Bold, 14), fixed(FontWeight.Bold, 18),
        fixed(FontWeight.SemiBold, 10), fixed(FontWeight.SemiBold, 14), fixed(FontWeight.SemiBold, 18),
        fixed(FontWeight.Light, 10), fixed(FontWeight.Light, 14), fixed(FontWeight.Light, 18),
        fixed(FontWeight.Normal, 10), fixed(FontWeight.Normal, 14), fixed(FontWeight.Normal, 18),
    )

    /**
     * Default value for localTextStyles, used when no provider above the caller supplies one.
     */
    fun provideTextStyles(): TypographySystem = textStyles

    // Must stay after textStyles is assigned, because the factory reads it through
    // provideTextStyles whenever a composition finds no provided value. A static local does not
    // track its readers, so providing a different value recomposes everything beneath the
    // provider.
    val localTextStyles: ProvidableCompositionLocal<TypographySystem> =
        staticCompositionLocalOf { provideTextStyles() }

    /**
     * Unlike fixed, this also sets line height and letter spacing, both in sp, so they grow with
     * the user's font scale along with the size. A null lineHeightStyle leaves alignment and
     * trimming to the platform default. For example, scale(FontWeight.Bold, 18, 24, 0.1.sp) gives
     * titleMedium: 18 sp bold text in a 24 sp line, leaving 6 sp of extra space, with 0.1 sp
     * letter spacing.
     */
    private fun scale(
        weight: FontWeight,
        size: Int,
        lineHeight: Int,
        letterSpacing: TextUnit,
        lineHeightStyle: LineHeightStyle? = null,
    ) = TextStyle(
        fontSize = size.sp,
        fontWeight = weight,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight.sp,
        lineHeightStyle = lineHeightStyle,
    )

    // Material 3 typography scale. Line height is set per style here; 57 sp text in a 64 sp line
    // leaves 7 sp of extra space on each line. Negative tracking appears only on the largest
    // style. Positional again: the arguments follow Material 3's order of display, headline,
    // title, body and label.
    val typography: Typography = Typography(
        scale(FontWeight.Normal, 57, 64, (-0.25).sp),
        scale(FontWeight.Normal, 45, 52, 0.sp),
        scale(FontWeight.Normal, 36, 44, 0.sp),
        scale(FontWeight.Normal, 32, 40, 0.sp),
        scale(FontWeight.Normal, 28, 36, 0.sp),
        // Text sits at the bottom of each 32 sp line, so the 8 sp beyond the 24 sp size lands
        // above the glyphs, and Trim None keeps it.
        scale(FontWeight.Bold, 24, 32, 0.sp, LineHeightStyle(LineHeightStyle.Alignment.Bottom, LineHeightStyle.Trim.None)),
        // Same bottom alignment as headlineSmall, but the extra space under the last line is
        // trimmed.
        scale(FontWeight.Bold, 22, 28, 0.sp, LineHeightStyle(LineHeightStyle.Alignment.Bottom, LineHeightStyle.Trim.LastLineBottom)),
        scale(FontWeight.Bold, 18, 24, 0.1.sp),
        // titleSmall uses Black, heavier than the Bold of the other titles.
        scale(FontWeight.Black, 14, 20, 0.1.sp),
        // Centered, so 16 sp text in a 24 sp line gets 4 sp above and 4 sp below, and Trim None
        // keeps both.
        scale(FontWeight.Normal, 16, 24, 0.5.sp, LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)),
        scale(FontWeight.Normal, 14, 20, 0.25.sp),
        scale(FontWeight.Normal, 12, 16, 0.4.sp),
        // W700 is the same weight as Bold. Label styles center the text and drop the extra space
        // under the last line.
        scale(FontWeight.W700, 14, 20, 0.1.sp, LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.LastLineBottom)),
        scale(FontWeight.Medium, 12, 16, 0.5.sp, LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.LastLineBottom)),
        scale(FontWeight.Medium, 10, 14, 0.sp, LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.LastLineBottom)),
    )
}
