package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import co.calrato.fannar.presentation.base.BaseViewModel
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.CameraPreview
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.ShowImagePreview
import co.calrato.fannar.presentation.utils.CameraManager
import co.calrato.fannar.presentation.utils.CameraManagerEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TakeSelfieViewModel @Inject constructor(
    private val cameraManager: CameraManager
) : BaseViewModel<TakeSelfieReducer.TakeSelfieState>(initialState = TakeSelfieReducer.TakeSelfieState.DEFAULT, reducer = TakeSelfieReducer()) {
    /**
     * Read from cameraManager on each access and not cached here.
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

    /**
     * Starts a capture via takePicture, and the result comes back through onCameraEvent.
     */
    fun observeCameraEvents() {
        cameraManager.takePicture(::onCameraEvent)
    }

    /**
     * Only TookPicture is forwarded, as an effect. State is not changed, so showImagePreview must
     * be called separately.
     */
    private fun onCameraEvent(event: CameraManagerEvent) {
        when (event) {
            is CameraManagerEvent.TookPicture-> {
                sendEffect(TakeSelfieReducer.TakeSelfieEffect.TookPicture(event.uri))
            }
            else -> {}
        }
    }

    /**
     * Same as showCameraPreview, and imageUri stays in state.
     */
    fun retake() {
        showCameraPreview()
    }
}
