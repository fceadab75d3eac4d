package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignContent
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignViewModel

@Composable
fun ChangeSignatureScreen(
    modifier: Modifier = Modifier
) {
    // The view model comes from Hilt, scoped to the current navigation entry.
    val model = hiltViewModel<DrawSignViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so drawing updates stop in the
    // background.
    val state = model.state.collectAsStateWithLifecycle()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        DrawSignContent(
            modifier = Modifier.fillMaxSize(),
            state = state.value,
            startDrawing = model::startDrawing,
            addPointAt = { x, y -> model.addPoint(model.toPoint(x, y)) },
            updatePath = model::updatePath,
            redrawSignature = model::redrawSignature,
            title = stringResource(R.string.fannar_submit_change_signature)
        )
    }
}
