/*
 * Multi-preview annotation: a composable marked with it gets separate light and dark night-mode
 * previews.
 */
package co.calrato.fannar.presentation.utils

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light Theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
annotation class ThemePreviews
