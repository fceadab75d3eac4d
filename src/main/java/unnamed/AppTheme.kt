/*
 * Defines the app's palette, step colours and text styles and hands them to Compose screens
 * through composition locals. The AppTheme composable picks the light or dark palette, derives the
 * step colours from it, maps a few of its colours into a Material colour scheme, and provides the
 * locals around MaterialTheme. The AppTheme object's getters read those values back. Outside any
 * AppTheme call, each local falls back to its light default, so a screen reading AppTheme.colors
 * with no provider gets the light palette rather than an error.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import co.calrato.mobile.plus.R

/**
 * Every style in AppTypography, both the fixed set and the Material scale, is built on this one
 * font family.
 */
object AppFonts {
    val fontFamily: FontFamily = FontFamily(Font(R.font.ir_sans))
}

/** The colours the Compose screens read through AppTheme.colors. */
data class AppColors(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val container: Color,
    val error: Color,
    val outline: Color,
    val border: Color,
    val focusedBorder: Color,
    val text: Color,
    val title: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val muted: Color,
    val disabledContent: Color,
    val cursor: Color,
    val charText: Color,
    val selectedBorder: Color,
    val selectedPrimary: Color,
    val selectedContainer: Color,
    val iconBackground: Color,
    val iconBorder: Color,
    val dragHandle: Color,
    val captureButtonRing: Color,
    val captureButtonFill: Color,
)

/** The colours of the step screens (sign submission) and of the alert messages. */
data class StepColors(
    val text: Color,
    val title: Color,
    val border: Color,
    val background: Color,
    val surfaceColor: Color,
    val iconColor: Color,
    val secondaryButtonText: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val errorColor: Color,
    val errorContainer: Color,
    val errorContent: Color,
    val failContainer: Color,
    val failContent: Color,
    val failBorder: Color,
    val successContainer: Color,
    val successContent: Color,
    val activeContainerColor: Color,
    val activeBorderColor: Color,
    val activeValueColor: Color,
    val inactiveContainerColor: Color,
    val inactiveBorderColor: Color,
    val inactiveValueColor: Color,
    val labelColor: Color,
)

/** The named text styles of the Compose screens, from AppTypography. */
class AppTextStyles(system: TypographySystem, material: androidx.compose.material3.Typography) {
    // The fixed-size names come from TypographySystem and the rest from the Material typography.
    // body and unselected read the same style, so they always look alike.
    val title: TextStyle = system.boldLarge
    val body: TextStyle = system.normalMedium
    val caption: TextStyle = system.normalSmall
    val label: TextStyle = system.semiBoldMedium
    val description: TextStyle = system.lightMedium
    val selected: TextStyle = system.boldMedium
    val unselected: TextStyle = system.normalMedium
    // buttonLabel and labelLarge both read material.labelLarge, so they are one style under two
    // names.
    val buttonLabel: TextStyle = material.labelLarge
    // From AppTypography's scale, titleLarge is 22 sp bold in a 28 sp line and bodyLarge is 16 sp
    // normal in a 24 sp line, and each keeps its own line-height style.
    val titleLarge: TextStyle = material.titleLarge
    val titleMedium: TextStyle = material.titleMedium
    val bodyLarge: TextStyle = material.bodyLarge
    val bodyMedium: TextStyle = material.bodyMedium
    val bodySmall: TextStyle = material.bodySmall
    val labelLarge: TextStyle = material.labelLarge
    val labelSmall: TextStyle = material.labelSmall
}

/**
 * Shared by appColors and stepColors. The success pair is used only for step colours, never in the
 * main palette.
 */
private val primaryLight = Color(0xFF1B5E9E)
private val primaryDark = Color(0xFF64A8F0)
private val errorLight = Color(0xFFD32F2F)
private val errorDark = Color(0xFFEF9A9A)
private val successLight = Color(0xFF2E7D32)
private val successDark = Color(0xFFA5D6A7)

/**
 * Builds a new palette on every call. The focus, cursor and selection colours all reuse the
 * primary colour, so changing primaryLight or primaryDark moves them together. The capture button
 * ring stays white in both themes.
 */
private fun appColors(dark: Boolean) = if (dark) AppColors(
    primary = primaryDark, onPrimary = Color(0xFF0D1B2A), secondary = Color(0xFF90A4AE),
    background = Color(0xFF121212), surface = Color(0xFF1E1E1E), onSurface = Color(0xFFECECEC),
    surfaceVariant = Color(0xFF2A2A2A), onSurfaceVariant = Color(0xFFB0B0B0), container = Color(0xFF263238),
    error = errorDark, outline = Color(0xFF5F5F5F), border = Color(0xFF3C3C3C), focusedBorder = primaryDark,
    text = Color(0xFFECECEC), title = Color(0xFFFFFFFF), textPrimary = Color(0xFFECECEC),
    textSecondary = Color(0xFFB0B0B0), muted = Color(0xFF8A8A8A), disabledContent = Color(0xFF6E6E6E),
    cursor = primaryDark, charText = Color(0xFFECECEC), selectedBorder = primaryDark,
    selectedPrimary = primaryDark, selectedContainer = Color(0xFF1A2F45), iconBackground = Color(0xFF263238),
    iconBorder = Color(0xFF3C3C3C), dragHandle = Color(0xFF5F5F5F), captureButtonRing = Color(0xFFFFFFFF),
    captureButtonFill = Color(0xFFEF5350),
) else AppColors(
    primary = primaryLight, onPrimary = Color(0xFFFFFFFF), secondary = Color(0xFF546E7A),
    background = Color(0xFFF5F7FA), surface = Color(0xFFFFFFFF), onSurface = Color(0xFF1C1C1E),
    surfaceVariant = Color(0xFFEEF1F5), onSurfaceVariant = Color(0xFF5F6368), container = Color(0xFFE8EEF5),
    error = errorLight, outline = Color(0xFFBDBDBD), border = Color(0xFFE0E0E0), focusedBorder = primaryLight,
    text = Color(0xFF1C1C1E), title = Color(0xFF000000), textPrimary = Color(0xFF1C1C1E),
    textSecondary = Color(0xFF5F6368), muted = Color(0xFF9E9E9E), disabledContent = Color(0xFF9E9E9E),
    cursor = primaryLight, charText = Color(0xFF1C1C1E), selectedBorder = primaryLight,
    selectedPrimary = primaryLight, selectedContainer = Color(0xFFE3EEF9), iconBackground = Color(0xFFE8EEF5),
    iconBorder = Color(0xFFE0E0E0), dragHandle = Color(0xFFBDBDBD), captureButtonRing = Color(0xFFFFFFFF),
    captureButtonFill = Color(0xFFE53935),
)

/**
 * Most step colours are taken from the given palette. Only the error, fail and success containers
 * and the success content read dark directly, so dark must match the palette passed in or the two
 * sets mix. The error and fail containers share one colour, and errorContent, failContent and
 * failBorder all equal the palette's error colour.
 */
private fun stepColors(colors: AppColors, dark: Boolean) = StepColors(
    text = colors.text, title = colors.title, border = colors.border, background = colors.background,
    surfaceColor = colors.surface, iconColor = colors.primary, secondaryButtonText = colors.primary,
    disabledContainerColor = colors.border, disabledContentColor = colors.disabledContent,
    errorColor = colors.error,
    errorContainer = if (dark) Color(0xFF3B1F1F) else Color(0xFFFDECEA),
    errorContent = colors.error,
    failContainer = if (dark) Color(0xFF3B1F1F) else Color(0xFFFDECEA),
    failContent = colors.error, failBorder = colors.error,
    successContainer = if (dark) Color(0xFF1F3322) else Color(0xFFE8F5E9),
    successContent = if (dark) successDark else successLight,
    activeContainerColor = colors.selectedContainer, activeBorderColor = colors.primary,
    activeValueColor = colors.primary, inactiveContainerColor = colors.surface,
    inactiveBorderColor = colors.border, inactiveValueColor = colors.muted, labelColor = colors.textSecondary,
)

/**
 * These defaults apply when no provider sits above the reader: the light palette, light step
 * colours and a false dark flag. They are static locals, so providing a new value recomposes the
 * whole subtree under the provider.
 */
val LocalAppColors = staticCompositionLocalOf { appColors(false) }
val LocalStepColors = staticCompositionLocalOf { stepColors(appColors(false), false) }
/**
 * The AppTheme composable provides AppTypography.localTextStyles but not this local, so
 * AppTheme.typography yields this default, built from AppTypography, unless another provider sets
 * it.
 */
val LocalAppTextStyles = staticCompositionLocalOf { AppTextStyles(AppTypography.textStyles, AppTypography.typography) }
val LocalDarkTheme = staticCompositionLocalOf { false }

/**
 * Each getter reads the current local, so it works only inside a composition. Because the getters
 * are read-only composables, they add no group of their own.
 */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTextStyles
        @Composable @ReadOnlyComposable get() = LocalAppTextStyles.current

    val isDarkTheme: Boolean
        @Composable @ReadOnlyComposable get() = LocalDarkTheme.current
}

/**
 * Gives its content the app's colours, step colours and text styles, dark or light.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = appColors(darkTheme)
    // Only seven roles are mapped here. Every other Material role keeps the library's default for
    // the chosen dark or light scheme.
    val scheme = if (darkTheme) {
        darkColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background,
            surface = colors.surface, onSurface = colors.onSurface, error = colors.error, outline = colors.outline)
    } else {
        lightColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background,
            surface = colors.surface, onSurface = colors.onSurface, error = colors.error, outline = colors.outline)
    }
    // The locals wrap MaterialTheme, so the content sees both the app's own values and the
    // Material theme.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalStepColors provides stepColors(colors, darkTheme),
        LocalDarkTheme provides darkTheme,
        AppTypography.localTextStyles provides AppTypography.textStyles,
    ) {
        MaterialTheme(colorScheme = scheme, typography = AppTypography.typography, content = content)
    }
}
