/*
 * Holds the composable slot lambdas that the user-name and password fields take as their leading
 * and trailing content. Leading slots draw an icon and trailing slots draw a text label.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The icons and placeholders of the user-name and password fields (login and registration).
 */
object CredentialScreenValidationManager {
    /**
     * The icons have a null contentDescription, so accessibility services skip them, and the text
     * label is what names the field.
     */
    val usernameLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Person, contentDescription = null) }
    /**
     * stringResource resolves at composition time, so the label follows the current locale and
     * configuration.
     */
    val usernameTrailingIcon: @Composable () -> Unit = { Text(stringResource(CommonStringRes.username)) }
    val passwordLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Lock, contentDescription = null) }
    val passwordTrailingIcon: @Composable () -> Unit = { Text(stringResource(CommonStringRes.password)) }
    val confirmPasswordLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Lock, contentDescription = null) }
}
