/*
 * Wraps Accompanist's multiple-permissions state and uses it to gate a screen.
 * rememberPermissionsState builds the state and passes each request's results to the callback.
 * PermissionContent reads that state on every composition. When every permission is granted it
 * draws the wrapped content. Otherwise it draws a rationale list and one button, which either
 * launches the request again or opens the system's app-details settings.
 */
package co.calrato.fannar.presentation.common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.calrato.mobile.plus.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import unnamed.AppTheme
import unnamed.LocalStepColors

/** The state of a group of runtime permissions; the result of each request goes to [onPermissionsResult]. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionsState(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {},
): MultiplePermissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)

/**
 * Shows [content] once every permission is granted; until then, the rationale of each missing
 * permission and a button that asks again (or, after a denial, opens the app's settings).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionContent(
    permissionState: MultiplePermissionsState,
    content: @Composable () -> Unit,
    isPermissionDenied: Boolean,
    paddingValues: PaddingValues,
) {
    // Once the last permission is granted, only the content is drawn and the rationale column is
    // skipped entirely.
    if (permissionState.allPermissionsGranted) {
        content()
        return
    }
    val context = LocalContext.current
    val colors = LocalStepColors.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only permissions still revoked get text. Camera and microphone each have a title and a
        // line, and any other permission ends its forEach iteration with nothing drawn. For
        // example, with CAMERA granted and RECORD_AUDIO revoked, only the microphone pair shows.
        permissionState.revokedPermissions.forEach { state ->
            val (title, text) = when (state.permission) {
                android.Manifest.permission.CAMERA ->
                    R.string.permission_camera_rational_title to R.string.permission_camera_rational_text
                android.Manifest.permission.RECORD_AUDIO ->
                    R.string.permission_mic_rational_title to R.string.permission_mic_rational_text
                else -> return@forEach
            }
            Text(stringResource(title), color = colors.title, style = AppTheme.typography.bodyMedium)
            Text(stringResource(text), color = colors.text, style = AppTheme.typography.labelSmall)
        }
        // A denial with shouldShowRationale false means a new request would return without a
        // dialog, so in that case the button opens the app's settings page. In every other case,
        // including the first ask, it launches the request.
        Button(onClick = {
            if (isPermissionDenied && !permissionState.shouldShowRationale) {
                // The package URI points the settings screen at this app's own details page.
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            } else {
                permissionState.launchMultiplePermissionRequest()
            }
        }) {
            Text(stringResource(R.string.permission_allow_button))
        }
    }
}
