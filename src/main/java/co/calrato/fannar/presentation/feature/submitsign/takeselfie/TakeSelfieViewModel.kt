/*
 * Connects the take-selfie screen to a camera helper and to the reducer. The preview property and
 * bindLifecycle expose the camera's preview use case and bind the camera to a lifecycle.
 * observeCameraEvents passes onCameraEvent to the helper, which relays a saved image path as a
 * TookPicture effect. showCameraPreview, showImagePreview and retake dispatch events that switch
 * the visible view through the reducer.
 */
package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import co.calrato.fannar.presentation.base.BaseViewModel2
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.CameraPreview
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.ShowImagePreview
import co.calrato.fannar.presentation.utils.CameraManager2
import co.calrato.fannar.presentation.utils.CameraManagerEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TakeSelfieViewModel @Inject constructor(
    private val cameraManager: CameraManager2
) : BaseViewModel2<TakeSelfieReducer.TakeSelfieState, TakeSelfieReducer.TakeSelfieEvent, TakeSelfieReducer.TakeSelfieEffect>(initialState = TakeSelfieReducer.TakeSelfieState.DEFAULT, reducer = TakeSelfieReducer()) {
    /**
     * Read from the manager on every access; nothing is cached here.
     */
    val preview: Preview
        get() = cameraManager.previewUseCase

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        cameraManager.bindWhenReady(lifecycleOwner)
    }

    fun showCameraPreview(){
        dispatch(CameraPreview)
    }
    fun showImagePreview(imageUri : String){
        dispatch(ShowImagePreview(imageUri))
    }

    fun observeCameraEvents() {
        cameraManager.takePicture(::onCameraEvent)
    }

    /**
     * Only ImageSaved is forwarded, as an effect. State is not changed, so showImagePreview must
     * be called separately.
     */
    private fun onCameraEvent(event: CameraManagerEvent) {
        when (event) {
            is CameraManagerEvent.ImageSaved-> {
                // The saved file path is passed through unchanged as the effect's uri.
                sendEffect(TakeSelfieReducer.TakeSelfieEffect.TookPicture(event.path))
            }
            else -> {}
        }
    }

    /**
     * Dispatches CameraPreview rather than TakeAgain, so the screen really returns to the camera
     * while the previous imageUri stays in state.
     */
    fun retake() {
        showCameraPreview()
    }
}
