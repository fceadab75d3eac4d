/*
 * Shows a notice that a step is not done yet, inside a bordered card. A serializable object with a
 * fixed serial name shares the UnAuthScreen name with the composable that centers the card.
 * UnAuthAlert draws the themed rounded surface, and UnAuthAlertContent fills it with a warning
 * icon above a centered message.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the serialized form independent of this object's Kotlin package
 * and name.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.unauth.UnAuthScreen")
data object UnAuthScreen

@Composable
fun UnAuthAlert(
    modifier: Modifier = Modifier
) {
    // The 16dp rounded shape, the surface color and the 1dp outline all come from AppTheme, and
    // the caller's modifier applies to this surface.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = AppTheme.colors.surface,
        border = BorderStroke(1.dp, AppTheme.colors.outline)
    ) {
        UnAuthAlertContent()
    }
}

@Composable
fun UnAuthScreen(
    modifier: Modifier = Modifier
) {
    // The card fills the width, so centering in the Box affects only its vertical position.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        UnAuthAlert(
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Tells the user that the identity check is not done yet, so no certificate can be issued.
 */
@Composable
fun UnAuthAlertContent() {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes the icon decorative for accessibility, and the text
        // below carries the meaning.
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = AppTheme.colors.error,
        )
        // Centered alignment keeps wrapped lines balanced under the icon.
        Text(
            text = stringResource(StringRes2.home_authentication_card_desc),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
