package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Builds every text style once, when the class is first loaded; the getters only hand out those
 * same instances.
 */
public abstract class AppTypography {
   public static final TypographySystem textStyles;
   public static final ProvidableCompositionLocal<TypographySystem> localTextStyles;
   public static final Typography typography;

   /**
    * Default value for localTextStyles, used when no provider above the caller supplies one.
    */
   public static final TypographySystem provideTextStyles() {
      return textStyles;
   }

   public static final Typography getTypography() {
      return typography;
   }

   public static final TypographySystem getTextStyles() {
      return textStyles;
   }

   public static final ProvidableCompositionLocal<TypographySystem> getLocalTextStyles() {
      return localTextStyles;
   }

   static {
      // These scratch variables are reused for every style, so each style must set all of them
      // first; one left unset silently carries over the previous style's value.
      AppFonts fonts = AppFonts.INSTANCE;
      FontWeight.Companion weights = FontWeight.Companion;
      FontFamily family;
      FontWeight weight;
      long size;
      long lineHeight;
      long letterSpacing;

      // Fixed-size styles: bold, semi-bold, light and normal at 10, 14 and 18 sp
      family = fonts.getFontFamily();
      weight = weights.getBold();
      size = TextUnitKt.getSp(10);
      // Only size, weight and family are set for these, leaving line height and letter spacing
      // unspecified, unlike the Material scale below.
      TextStyle boldSmall = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getBold();
      size = TextUnitKt.getSp(14);
      TextStyle boldMedium = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getBold();
      size = TextUnitKt.getSp(18);
      TextStyle boldLarge = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getSemiBold();
      size = TextUnitKt.getSp(10);
      TextStyle semiBoldSmall = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getSemiBold();
      size = TextUnitKt.getSp(14);
      TextStyle semiBoldMedium = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getSemiBold();
      size = TextUnitKt.getSp(18);
      TextStyle semiBoldLarge = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getLight();
      size = TextUnitKt.getSp(10);
      TextStyle lightSmall = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getLight();
      size = TextUnitKt.getSp(14);
      TextStyle lightMedium = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getLight();
      size = TextUnitKt.getSp(18);
      TextStyle lightLarge = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getNormal();
      size = TextUnitKt.getSp(10);
      TextStyle normalSmall = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getNormal();
      size = TextUnitKt.getSp(14);
      TextStyle normalMedium = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      family = fonts.getFontFamily();
      weight = weights.getNormal();
      size = TextUnitKt.getSp(18);
      TextStyle normalLarge = new TextStyle(0L, size, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
      // Arguments are positional, so the order bold, semi-bold, light, normal, each small to
      // large, must match TypographySystem's constructor, or styles land in the wrong slots
      // without any error.
      textStyles = new TypographySystem(boldSmall, boldMedium, boldLarge, semiBoldSmall, semiBoldMedium, semiBoldLarge, lightSmall, lightMedium, lightLarge, normalSmall, normalMedium, normalLarge);
      // Must stay after textStyles is assigned, because the factory reads it through
      // provideTextStyles whenever a composition finds no provided value. A static local does not
      // track its readers, so providing a different value recomposes everything beneath the
      // provider.
      localTextStyles = CompositionLocalKt.staticCompositionLocalOf(() -> provideTextStyles());

      // Material 3 typography scale
      weight = weights.getNormal();
      // Line height is set per style here; 57 sp text in a 64 sp line leaves 7 sp of extra space
      // on each line.
      size = TextUnitKt.getSp(57);
      lineHeight = TextUnitKt.getSp(64);
      // Negative tracking appears only on this largest style; every other style uses 0 or a
      // positive spacing.
      letterSpacing = TextUnitKt.getSp(-0.25);
      family = fonts.getFontFamily();
      TextStyle displayLarge = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(45);
      lineHeight = TextUnitKt.getSp(52);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      TextStyle displayMedium = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(36);
      lineHeight = TextUnitKt.getSp(44);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      TextStyle displaySmall = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(32);
      lineHeight = TextUnitKt.getSp(40);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      TextStyle headlineLarge = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(28);
      lineHeight = TextUnitKt.getSp(36);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      TextStyle headlineMedium = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getBold();
      size = TextUnitKt.getSp(24);
      lineHeight = TextUnitKt.getSp(32);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      // Alignment decides where a line's extra height goes, and trim decides whether it is dropped
      // above the first line or below the last one.
      LineHeightStyle.Alignment.Companion alignments = LineHeightStyle.Alignment.Companion;
      LineHeightStyle.Trim.Companion trims = LineHeightStyle.Trim.Companion;
      // Text sits at the bottom of each 32 sp line, so the 8 sp beyond the 24 sp size lands above
      // the glyphs, and Trim None keeps it.
      LineHeightStyle headlineSmallLineHeight = new LineHeightStyle(alignments.getBottom_PIaL0Z0(), trims.getNone_EVpEnUU(), null);
      TextStyle headlineSmall = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, headlineSmallLineHeight, 0, 0, null, 15597401, null);
      weight = weights.getBold();
      size = TextUnitKt.getSp(22);
      lineHeight = TextUnitKt.getSp(28);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      // Same bottom alignment as headlineSmall, but the extra space under the last line is
      // trimmed.
      LineHeightStyle titleLargeLineHeight = new LineHeightStyle(alignments.getBottom_PIaL0Z0(), trims.getLastLineBottom_EVpEnUU(), null);
      TextStyle titleLarge = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, titleLargeLineHeight, 0, 0, null, 15597401, null);
      weight = weights.getBold();
      size = TextUnitKt.getSp(18);
      lineHeight = TextUnitKt.getSp(24);
      letterSpacing = TextUnitKt.getSp(0.1);
      family = fonts.getFontFamily();
      TextStyle titleMedium = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      // titleSmall uses Black, heavier than the Bold of the other titles.
      weight = weights.getBlack();
      size = TextUnitKt.getSp(14);
      lineHeight = TextUnitKt.getSp(20);
      letterSpacing = TextUnitKt.getSp(0.1);
      family = fonts.getFontFamily();
      TextStyle titleSmall = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(16);
      lineHeight = TextUnitKt.getSp(24);
      letterSpacing = TextUnitKt.getSp(0.5);
      family = fonts.getFontFamily();
      // Centered, so 16 sp text in a 24 sp line gets 4 sp above and 4 sp below, and Trim None
      // keeps both.
      LineHeightStyle bodyLargeLineHeight = new LineHeightStyle(alignments.getCenter_PIaL0Z0(), trims.getNone_EVpEnUU(), null);
      TextStyle bodyLarge = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, bodyLargeLineHeight, 0, 0, null, 15597401, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(14);
      lineHeight = TextUnitKt.getSp(20);
      letterSpacing = TextUnitKt.getSp(0.25);
      family = fonts.getFontFamily();
      TextStyle bodyMedium = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      weight = weights.getNormal();
      size = TextUnitKt.getSp(12);
      lineHeight = TextUnitKt.getSp(16);
      letterSpacing = TextUnitKt.getSp(0.4);
      family = fonts.getFontFamily();
      TextStyle bodySmall = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      // W700 is the same weight as Bold.
      weight = weights.getW700();
      size = TextUnitKt.getSp(14);
      lineHeight = TextUnitKt.getSp(20);
      letterSpacing = TextUnitKt.getSp(0.1);
      family = fonts.getFontFamily();
      // Label styles center the text and drop the extra space under the last line.
      LineHeightStyle labelLargeLineHeight = new LineHeightStyle(alignments.getCenter_PIaL0Z0(), trims.getLastLineBottom_EVpEnUU(), null);
      TextStyle labelLarge = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, labelLargeLineHeight, 0, 0, null, 15597401, null);
      weight = weights.getMedium();
      size = TextUnitKt.getSp(12);
      lineHeight = TextUnitKt.getSp(16);
      letterSpacing = TextUnitKt.getSp(0.5);
      family = fonts.getFontFamily();
      LineHeightStyle labelMediumLineHeight = new LineHeightStyle(alignments.getCenter_PIaL0Z0(), trims.getLastLineBottom_EVpEnUU(), null);
      TextStyle labelMedium = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, labelMediumLineHeight, 0, 0, null, 15597401, null);
      weight = weights.getMedium();
      size = TextUnitKt.getSp(10);
      lineHeight = TextUnitKt.getSp(14);
      letterSpacing = TextUnitKt.getSp(0);
      family = fonts.getFontFamily();
      LineHeightStyle labelSmallLineHeight = new LineHeightStyle(alignments.getCenter_PIaL0Z0(), trims.getLastLineBottom_EVpEnUU(), null);
      TextStyle labelSmall = new TextStyle(0L, size, weight, null, null, family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, labelSmallLineHeight, 0, 0, null, 15597401, null);
      // Positional again: the arguments must follow Material 3's order of display, headline,
      // title, body and label, each large to small. A swap still compiles but shows the wrong
      // sizes.
      typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
   }
}
