/*
 * Turns the MSAU SDK's callback APIs into suspend functions and gives null-tolerant checks on its
 * user manager. createMsau reuses the SDK instance when it is already initialized or builds a
 * configured one, and awaitInitialize waits for initialization. The remaining helpers read
 * certificate, registration and login state from that instance, or run its issue-certificate and
 * login sessions. Both createMsau and awaitInitialize read the SDK's static initializationStatus
 * LiveData. The Fragment.msau property reads the instance kept in MsauProvider rather than one
 * passed in.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import org.elvatro.mss.msau.sdk.android.IssueCertResponseCallback
import org.elvatro.mss.msau.sdk.android.MSAU
import org.elvatro.mss.msau.sdk.android.MsauBuilder
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException
import org.elvatro.mss.msau.sdk.extra.IProcessCallback
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*
 * Extension helpers around the MSAU SDK. Most of them treat a null MSAU or a null user manager as
 * "not available" instead of throwing.
 */

/**
 * Suspends until the user repository reports certificate status, then resumes with a Pair of
 * the validation status and the certificate info.
 */
suspend fun MSAU?.awaitCertStatus(): Pair<CertInfo.CertValidationStatus?, ICertInfo<*>?> =
    suspendCancellableCoroutine { continuation ->
        this?.userManager?.userRepo?.getCertificatesStatus { certValidationStatus, iCertInfo ->
            continuation.resume(Pair(certValidationStatus, iCertInfo), NoOpThrowableCancelHandler.instance)
        }
    }

/**
 * Returns the shared instance when the SDK is initialized. Otherwise it builds a new one, or
 * returns null after showing a blocking warning dialog when the builder throws.
 */
fun FragmentActivity.createMsau(): MSAU? {
    // The status LiveData holds a Pair whose first element is the state. A null value counts
    // as not initialized, so a new instance is built.
    if (MSAU.initializationStatus.value?.first == MsauInitializationStatus.INITIALIZED) {
        return MSAU.getInstance()
    }
    var msau: MSAU? = null
    try {
        // The builder sets keyboard date entry, a bottom-sheet PIN page, font sizes, the logo and
        // product names, turns off external PDF display and in-person offices, and turns on the
        // physical signature.
        msau = MsauBuilder(this).setDateEntryType(DateEntryType.KEYBOARD).setLogoDrawableResId(DrawableResources.logo_sepah).setButtonTextSizeResId(FontSizeResources.font_small_size).setEditTextSizeResId(FontSizeResources.font_tiny_size).setTitleTextSizeResId(FontSizeResources.font_small_size).setHeaderTextSizeResId(FontSizeResources.font_small_size).setPinCodePageType(FloatPageType.BOTTOM_SHEET).setProductNameEnStringResId(StringResourceIds.app_name).setProductNameFaStringResId(StringResourceIds.app_name_fa).setShowToBeSignPdfExternally(false).setInPersonOfficesVisible(false).setProductNameFaStringResId(StringResourceIds.product_name_fa).setProductNameEnStringResId(StringResourceIds.product_name_en).showHumanPhysicalSignature(true).build(this)
    } catch (e: MSAUSDKException) {
        e.printStackTrace()
        // The dialog cannot be cancelled or dismissed by touch and has no cancel button, so only
        // the submit button closes it.
        showDialogWithResTitle(icon = DrawableResources.ic_warning, titleRes = StringResourceIds.no_msau_sdk_found, okBtnTitleRes = StringResourceIds.submit, showCancelBtn = false, cancelable = false, canceledOnTouchOutside = false, type = DialogType.WARNING)
    }
    // Null here means the builder threw.
    return msau
}

/**
 * True only when a registered user preference exists and its key list is non-empty. Any null
 * link, or an empty list, gives false.
 */
fun hasRegisteredKeys(msau: MSAU?): Boolean =
    !msau?.userManager?.registeredUserPreference?.keyInfoList.isNullOrEmpty()

/**
 * Resumes true only for GOOD status. A missing user repository resumes false at once. msau and
 * its user manager must be non-null here.
 */
suspend fun MSAU?.awaitCertificateValid(): Boolean = suspendCancellableCoroutine { continuation ->
    val userManager = this!!.userManager
    // Resuming at once keeps the coroutine from waiting on a callback that no repository could
    // send.
    if (userManager.userRepo == null) {
        continuation.resume(false, NoOpBooleanCancelHandler.instance)
    } else {
        // Any status other than GOOD, including null, resumes false.
        userManager.userRepo.getCertificatesStatus { certValidationStatus, _ ->
            continuation.resume(certValidationStatus == CertInfo.CertValidationStatus.GOOD, NoOpBooleanResumeHandler.instance)
        }
    }
}

/**
 * The fragment is not used; the instance always comes from MsauProvider's shared holder.
 */
val Fragment.msau: MSAU?
    get() = MsauProvider.msau

/**
 * False when msau or its user manager is null.
 */
fun isUserLoggedIn(msau: MSAU?): Boolean = msau?.userManager?.isUserLoggedIn == true

/**
 * False when msau or its user manager is null.
 */
fun isUserRegistered(msau: MSAU?): Boolean = msau?.userManager?.isUserRegistered == true

/**
 * Resumes with true when the SDK calls onSucceed and with false when it calls onError.
 */
suspend fun MSAU?.awaitIssueCert(activity: AppCompatActivity, registrationInfo: RegistrationInfo): Boolean =
    suspendCoroutine { continuation ->
        // The callback is registered before the session starts, so a fast response cannot
        // arrive before anything is listening.
        this?.setIssueCertResponseCallback(object : IssueCertResponseCallback {
            // Whichever callback the SDK calls decides the result; the message string is dropped.
            override fun onError(str: String?) {
                continuation.resume(false)
            }

            override fun onSucceed(str: String?) {
                continuation.resume(true)
            }
        })
        // The session status observer ignores updates; only the issue-cert callback decides
        // the result.
        this?.startIssueCertSession(activity, registrationInfo, false, NoOpSessionStatusObserver.instance)
    }

/**
 * With a null msau, onFail runs immediately with ERROR_OCCURRED and no session is started.
 */
fun startLoginSession(
    msau: MSAU?,
    activity: FragmentActivity,
    onSuccess: () -> Unit,
    onFail: (SessionStatus) -> Unit,
    isFinalFragment: Boolean
) {
    // The lambda below is the SDK's session status listener.
    if (msau != null) {
        msau.startLoginSession(activity, isFinalFragment) { status ->
            // Only SESSION_COMPLETED counts as success; a null status throws instead of reaching
            // either callback.
            when (status!!) {
                // onSuccess takes no status; the failing statuses are passed on, so the caller can
                // tell exit, timeout, version mismatch and error apart.
                SessionStatus.SESSION_COMPLETED -> onSuccess()
                SessionStatus.USER_SELECT_EXIT,
                SessionStatus.ERROR_OCCURRED,
                SessionStatus.LOGIN_TIMEOUT,
                SessionStatus.VERSION_INCOMPATIBLE -> onFail(status)
            }
        }
    } else {
        // No session starts, and the caller sees the same status as an SDK error.
        onFail(SessionStatus.ERROR_OCCURRED)
    }
}

/**
 * Awaits MSAU initialization. Returns MSAU instance if successful, or null on failure.
 */
suspend fun MSAU.awaitInitialize(context: Context): MSAU? = suspendCancellableCoroutine { continuation ->
    // If already initialized, this resumes with the passed instance. Otherwise the result is
    // the instance from onSuccess, or null after onError.
    val liveData = MSAU.initializationStatus
    Log.d("MSAU", "initializationStatus = " + liveData.value)
    if (liveData.value?.first == MsauInitializationStatus.INITIALIZED) {
        Log.d("MSAU", "Already initialized")
        // The receiver itself is returned, not a fresh getInstance call.
        continuation.resume(this, NoOpMsauCancelHandler.instance)
    } else {
        Log.d("MSAU", "Calling initialize")
        // On success this resumes with the instance the callback hands over, not with the
        // receiver.
        initialize(context, object : IProcessCallback<MSAU> {
            override fun onSuccess(msau: MSAU) {
                Log.d("MSAU", "onSuccess")
                continuation.resume(msau, NoOpMsauResumeHandler.instance)
            }

            override fun onError(exception: MSAUSDKException) {
                Log.e("MSAU", "onError", exception)
                // Errors are logged and turned into a null result, not thrown to the caller.
                continuation.resume(null, NoOpVoidCancelHandler.instance)
            }
        })
    }
}
