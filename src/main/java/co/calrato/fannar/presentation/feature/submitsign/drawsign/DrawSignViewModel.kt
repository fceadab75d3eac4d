/*
 * Backs the signature-drawing screen: touch callbacks dispatch events to DrawSignReducer, which
 * grows the path held in sharedState. renderSignature rasterizes that current path into a bitmap,
 * and encodeSignature turns the bitmap into a Base64 PNG string. That string is what
 * submitSignature and changeSignature send to their use cases, each toggling the loading flag and
 * reporting the outcome through a snackbar. beginDrawing should precede updatePath for each
 * stroke, since updates extend from the last moved-to point.
 */
package co.calrato.fannar.presentation.feature.submitsign.drawsign

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.presentation.base.BaseViewModel2
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignReducer.DrawSignEffect
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignReducer.DrawSignEvent
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignReducer.DrawSignState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.security.Signature
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.ApiResult
import unnamed.BiometricSigner
import unnamed.CertificateIssuer
import unnamed.CertificateVerifier
import unnamed.IssueCertRequest
import unnamed.SnackbarEvents
import unnamed.MessageType
import unnamed.StringRes

@HiltViewModel
class DrawSignViewModel @Inject constructor(
    private val issueCertUseCase: CertificateIssuer,
    private val changeSignatureUseCase: CertificateVerifier
) : BaseViewModel2<DrawSignState, DrawSignEvent, DrawSignEffect>(
    DrawSignState.initial,
    DrawSignReducer()
) {

    @Inject
    lateinit var localAuthenticatorManager: BiometricSigner

    /**
     * Collects the verification flow in viewModelScope, so collection stops when the ViewModel is
     * cleared; loading is set before collection starts and cleared on each emitted result.
     */
    fun changeSignature(signBase64: String) {
        changeSignatureUseCase
            .verifySignature(signBase64)
            .onStart {
                dispatch(DrawSignEvent.UpdateLoading(true))
            }
            .onEach {
                dispatch(DrawSignEvent.UpdateLoading(false))
                when (it) {
                    is ApiResult.Error -> {
                        SnackbarEvents.show(UiText.DynamicString(it.message), MessageType.FAIL)
                    }

                    is ApiResult.Exception -> {
                        SnackbarEvents.show(UiText.DynamicString(it.message), MessageType.FAIL)
                    }

                    is ApiResult.Success -> {
                        SnackbarEvents.show(
                            UiText.ResourceText(StringRes.fannar_signature_changed_msg),
                            MessageType.SUCCESS
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Renders at the given pixel size, then compresses to PNG; PNG is lossless, so the quality
     * value 80 has no effect. Base64.DEFAULT wraps the output with line breaks.
     */
    fun encodeSignature(width: Int, height: Int): String {
        val bitmap = renderSignature(width, height)
        val signatureUri = ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, it)
            Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
        }
        return signatureUri
    }

    fun renderSignature(widthInPx: Int, heightInPx: Int): Bitmap {
        // ARGB_8888 starts fully transparent, so only the stroke is opaque; a width or height of
        // zero or less makes createBitmap throw.
        val newBitmap = Bitmap.createBitmap(widthInPx, heightInPx, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas(newBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.BLUE
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 4f
        }
        // Reads the latest reduced state, so the image includes every path event dispatched so
        // far.
        val signPath = sharedState.value.signPath
        // Drawing needs the platform android.graphics.Path behind the Compose Path; any other Path
        // implementation ends in UnsupportedOperationException.
        val nativePath = (signPath as? AndroidPath)?.internalPath ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        newCanvas.drawPath(nativePath, paint)
        return newBitmap
    }

    fun submitSignature(
        signBase64: String,
        signature: Signature
    ) {
        // The Signature object is passed alongside the request; loading and snackbar handling
        // mirror changeSignature, with a different success message.
        issueCertUseCase(IssueCertRequest(signBase64), signature)
            .onStart {
                dispatch(DrawSignEvent.UpdateLoading(true))
            }
            .onEach {
                dispatch(DrawSignEvent.UpdateLoading(false))
                when (it) {
                    is ApiResult.Error -> {
                        SnackbarEvents.show(UiText.DynamicString(it.message), MessageType.FAIL)
                    }

                    is ApiResult.Exception -> {
                        SnackbarEvents.show(UiText.DynamicString(it.message), MessageType.FAIL)
                    }

                    is ApiResult.Success -> {
                        SnackbarEvents.show(
                            UiText.ResourceText(StringRes.fannar_signature_submited_msg),
                            MessageType.SUCCESS
                        )
                    }
                }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Clears the stroke by replacing the path with an empty one; loading is left unchanged.
     */
    fun redrawSign() {
        dispatch(DrawSignEvent.RedrawSign)
    }

    /**
     * Starts a new stroke at the touch point without drawing a line to it.
     */
    fun beginDrawing(startOffset: Offset) {
        dispatch(DrawSignEvent.BeginDrawing(startOffset))
    }

    fun updatePath(
        newOffset: Offset
    ) {
        dispatch(DrawSignEvent.UpdatePath(newOffset))
    }

}
