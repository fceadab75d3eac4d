/*
 * Lays out the selfie step from state passed in: a camera square, the capture and retake actions,
 * and the submit button. The selfie view model supplies the camera preview and the capture and
 * retake actions. The shared submission view model sends the whole submission, and its loading
 * flag drives the button's spinner. Submit is enabled only when hasFirstImage and hasSecondImage
 * are both true and no request is loading, so taps during a request do nothing.
 */
package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.calrato.fannar.presentation.feature.submitsign.SubmissionReducer.SubmissionState
import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel
import coil3.compose.AsyncImage
import java.io.File
import unnamed.ConfirmButton
import unnamed.SelfiePictureCamera
import unnamed.StepColors
import unnamed.StringRes2
import unnamed.TakePictureActions

/**
 * The selfie step's body: the live camera (or the picture just taken) in a square, below it the
 * capture button or the retake button, and the button that submits the identity check.
 */
@Composable
internal fun TakeSelfieContent(
    paddingValues: PaddingValues,
    steps: StepColors,
    state: TakeSelfieReducer.TakeSelfieState,
    vm: TakeSelfieViewModel,
    sharedViewModel: SubmissionSharedViewModel,
    sharedState: SubmissionState,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There are three cases. A taken picture with a stored path is shown cropped to fill the
        // square. Otherwise the live preview shows if showCamera is on. If neither holds, the
        // square stays empty.
        SelfiePictureCamera(
            modifier = Modifier.fillMaxWidth(),
            cameraPreviewView = {
                val imageUri = state.imageUri
                if (state.showImagePreview && imageUri != null) {
                    // imageUri is passed to File as a path, and Coil loads the picture from that
                    // file.
                    AsyncImage(
                        model = File(imageUri),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else if (state.showCamera) {
                    // The factory runs when the view is created and hands that view's surface
                    // provider to the selfie view model's preview.
                    AndroidView(
                        factory = { context ->
                            PreviewView(context).also { vm.preview.surfaceProvider = it.surfaceProvider }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        )
        // showCamera offers the capture button and showImagePreview offers retake. Capture calls
        // observeCameraEvents.
        TakePictureActions(
            onTakePicture = vm::observeCameraEvents,
            onRetakePicture = vm::retake,
            showTakePicture = state.showCamera,
            showRetake = state.showImagePreview,
        )
        // The last step sends the card serial, the video and this selfie together; the server's
        // answer comes back as a message on this screen.
        ConfirmButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringRes2.next),
            onClick = sharedViewModel::submit,
            isLoading = sharedState.isLoading,
            enabled = sharedViewModel.hasFirstImage && sharedViewModel.hasSecondImage && !sharedState.isLoading,
        )
    }
}
