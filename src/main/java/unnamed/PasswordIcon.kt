/*
 * Shows the given vector as a Material icon with no content description, so screen readers skip
 * it.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

class PasswordIcon(val vector: ImageVector) {
    @Composable
    fun Content() {
        Icon(imageVector = vector, contentDescription = null)
    }
}
