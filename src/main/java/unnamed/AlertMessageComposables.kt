/*
 * Holds ready-made composable lambdas as properties of a single object, so each lambda is created
 * once and can be passed wherever a `@Composable () -> Unit` slot is expected. Three of them
 * render `SuccessMessage`, `FailMessage` and `ErrorMessage` at full width and 60 dp tall with the
 * text "Sample". The other three draw 24 dp icons with no content description, so accessibility
 * services treat them as decorative.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object AlertMessageComposables {
     /**
      * All three samples share the same modifier and text, so any difference between them comes
      * only from the message composable called.
      */
     val sampleLambda1: @Composable () -> Unit = {
        SuccessMessage(
            Modifier.fillMaxWidth().height(60.dp), "Sample"
        )
    }

     val sampleLambda2: @Composable () -> Unit = {
        FailMessage(
            Modifier.fillMaxWidth().height(60.dp), "Sample"
        )
    }

     val sampleLambda3: @Composable () -> Unit = {
        ErrorMessage(
            Modifier.fillMaxWidth().height(60.dp), "Sample"
        )
    }

     val checkIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Check,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }

     val clearIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }

     /**
      * Only this icon sets an explicit tint, read from `LocalStepColors` when it is composed, so
      * it follows whichever provider encloses the call site; the two Material icons above keep the
      * default tint.
      */
     val errorIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_error),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalStepColors.current.errorColor
        )
    }
}
