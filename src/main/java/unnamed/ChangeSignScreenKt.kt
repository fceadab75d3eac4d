/*
 * Shows a full-size signature drawing screen inside a box, wires its callbacks to a view model,
 * and renders that model's shared state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignScreen
import co.calrato.mobile.plus.R
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignViewModel

@Composable
fun ChangeSignatureScreen(
    modifier: Modifier = Modifier
) {
    val model = hiltViewModel<DrawSignViewModel>()
    // Collection is tied to the lifecycle, so updates reach the screen only while it is at least
    // started.
    val state = model.sharedState.collectAsStateWithLifecycle()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // When the drawing area's size changes, the signature is encoded at the new width and
        // height and then passed to changeSignature.
        DrawSignScreen(
            modifier = Modifier.fillMaxSize(),
            state = state.value,
            onStartDrawing = model::beginDrawing,
            onUpdatePath = model::updatePath,
            onRedraw = model::redrawSign,
            onSizeChanged = { w, h -> model.changeSignature(model.encodeSignature(w, h)) },
            submitText = stringResource(R.string.fannar_submit_change_signature)
        )
    }
}
