package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.elvatro.mss.msau.sdk.android.IssueCertResponseCallback;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MsauBuilder;
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.android.ui.config.types.DateEntryType;
import org.elvatro.mss.msau.sdk.android.ui.config.types.FloatPageType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.extra.IProcessCallback;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.elvatro.mss.msau.sdk.model.domain.ICertificatesStatusObserver;
import org.elvatro.mss.msau.sdk.model.domain.IUserManager;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.IUserRepo;

/**
 * Extension helpers around the MSAU SDK. Most of them treat a null MSAU or a null user manager as
 * "not available" instead of throwing.
 */
public abstract class MsauHelpersKt {
    /**
     * Suspends until the user repository reports certificate status, then resumes with a Pair2 of
     * the validation status and the certificate info.
     */
    public static final Object awaitCertStatus(MSAU msau, Continuation continuation) {
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        final CancellableContinuation cancellableContinuation = continuationImpl;
        continuationImpl.initCancellability();
        if (msau != null) {
            IUserManager userManager = msau.getUserManager();
            if (userManager != null) {
                IUserRepo userRepo = userManager.getUserRepo();
                if (userRepo != null) {
                    userRepo.getCertificatesStatus(new ICertificatesStatusObserver() {
                        @Override
                        public final void onStatusChecked(CertInfo.CertValidationStatus certValidationStatus, ICertInfo iCertInfo) {
                            cancellableContinuation.resume(new Pair2(certValidationStatus, iCertInfo), NoOpThrowableCancelHandler.instance);
                        }
                    });
                }
            }
        }
        // getResult returns the suspension marker until the observer fires; if the observer fires
        // synchronously, the pair is returned directly.
        Object result = continuationImpl.getResult();
        // The debug probe only runs when the call actually suspends.
        if (result == CoroutineIntrinsics2.getCoroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final MSAU createMsau(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Pair value = MSAU.initializationStatus.getValue();
        // The status LiveData holds a Pair whose first element is the state. A null value counts
        // as not initialized, so a new instance is built.
        if ((value != null ? (MsauInitializationStatus) value.first : null) == MsauInitializationStatus.INITIALIZED) {
            return MSAU.getInstance();
        }
        MSAU msau = null;
        try {
            msau = new MsauBuilder(fragmentActivity).setDateEntryType(DateEntryType.KEYBOARD).setLogoDrawableResId(DrawableResources.logo_sepah).setButtonTextSizeResId(FontSizeResources.font_small_size).setEditTextSizeResId(FontSizeResources.font_tiny_size).setTitleTextSizeResId(FontSizeResources.font_small_size).setHeaderTextSizeResId(FontSizeResources.font_small_size).setPinCodePageType(FloatPageType.BOTTOM_SHEET).setProductNameEnStringResId(StringResourceIds.app_name).setProductNameFaStringResId(StringResourceIds.app_name_fa).setShowToBeSignPdfExternally(false).setInPersonOfficesVisible(false).setProductNameFaStringResId(StringResourceIds.product_name_fa).setProductNameEnStringResId(StringResourceIds.product_name_en).showHumanPhysicalSignature(true).build(fragmentActivity);
        } catch (MSAUSDKException e) {
            e.printStackTrace();
            DialogUtilsKt.showDialog(fragmentActivity, true, DrawableResources.ic_warning, null, StringResourceIds.no_msau_sdk_found, true, StringResourceIds.submit, null, false, null, false, false, DialogType.WARNING, 324, null);
        }
        return msau;
    }

    /**
     * True only when a registered user preference exists and its key list is non-empty. Any null
     * link, or an empty list, gives false.
     */
    public static final boolean hasRegisteredKeys(MSAU msau) {
        IUserManager userManager;
        Collection collection = null;
        if (msau != null && (userManager = msau.getUserManager()) != null) {
            IUserPreference registeredUserPreference = userManager.getRegisteredUserPreference();
            if (registeredUserPreference != null) {
                collection = registeredUserPreference.getKeyInfoList();
            }
        }
        return !(collection == null || collection.isEmpty());
    }

    /**
     * Resumes true only for GOOD status. A missing user repository resumes false at once. msau and
     * its user manager must be non-null here.
     */
    public static final Object awaitCertificateValid(MSAU msau, Continuation continuation) {
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        final CancellableContinuation cancellableContinuation = continuationImpl;
        continuationImpl.initCancellability();
        if (msau.getUserManager().getUserRepo() == null) {
            continuationImpl.resume(CoroutineBoxing.boxBoolean(false), NoOpBooleanCancelHandler.instance);
        } else {
            msau.getUserManager().getUserRepo().getCertificatesStatus(new ICertificatesStatusObserver() {
                @Override
                public final void onStatusChecked(CertInfo.CertValidationStatus certValidationStatus, ICertInfo iCertInfo) {
                    cancellableContinuation.resume(certValidationStatus == CertInfo.CertValidationStatus.GOOD, NoOpBooleanResumeHandler.instance);
                }
            });
        }
        Object result = continuationImpl.getResult();
        if (result == CoroutineIntrinsics2.getCoroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * The fragment is not used; the instance always comes from MsauProvider's shared holder.
     */
    public static final MSAU getMsau(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return MsauProvider.instance.getMsau();
    }

    /**
     * False when msau or its user manager is null.
     */
    public static final boolean isUserLoggedIn(MSAU msau) {
        IUserManager userManager;
        return msau != null && (userManager = msau.getUserManager()) != null && userManager.isUserLoggedIn();
    }

    /**
     * False when msau or its user manager is null.
     */
    public static final boolean isUserRegistered(MSAU msau) {
        IUserManager userManager;
        return msau != null && (userManager = msau.getUserManager()) != null && userManager.isUserRegistered();
    }

    /**
     * Resumes with true when the SDK calls onSucceed and with false when it calls onError.
     */
    public static final Object awaitIssueCert(final MSAU msau, final AppCompatActivity appCompatActivity, RegistrationInfo registrationInfo, Continuation continuation) {
        ScopedContinuation scopedContinuation = new ScopedContinuation(CoroutineIntrinsics.intercepted(continuation));
        final Continuation resultContinuation = scopedContinuation;
        if (msau != null) {
            // The callback is registered before the session starts, so a fast response cannot
            // arrive before anything is listening.
            msau.setIssueCertResponseCallback(new IssueCertResponseCallback() {
                @Override
                public void onError(String str) {
                    Continuation continuation = resultContinuation;
                    ResultWrapper.Companion companion = ResultWrapper.Companion;
                    continuation.resumeWith(ResultWrapper.of(Boolean.FALSE));
                }

                @Override
                public void onSucceed(String str) {
                    Continuation continuation = resultContinuation;
                    ResultWrapper.Companion companion = ResultWrapper.Companion;
                    continuation.resumeWith(ResultWrapper.of(Boolean.TRUE));
                }
            });
        }
        if (msau != null) {
            // The session status observer ignores updates; only the issue-cert callback decides
            // the result.
            msau.startIssueCertSession(appCompatActivity, registrationInfo, false, NoOpSessionStatusObserver.instance);
        }
        // getOrThrow returns the suspension marker until one of the callbacks resumes.
        Object result = scopedContinuation.getOrThrow();
        if (result == CoroutineIntrinsics2.getCoroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * With a null msau, onFail runs immediately with ERROR_OCCURRED and no session is started.
     */
    public static final void startLoginSession(MSAU msau, FragmentActivity fragmentActivity, final Function0 onSuccess, final Function1 onFail, boolean loginFlag) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        if (msau != null) {
            msau.startLoginSession(fragmentActivity, loginFlag, status -> MsauHelpersKt.dispatchSessionStatus(onSuccess, onFail, status));
        } else {
            onFail.invoke(SessionStatus.ERROR_OCCURRED);
        }
    }

    public static final void dispatchSessionStatus(Function0 function0, Function1 function1, SessionStatus sessionStatus) {
        // A null status throws instead of reaching either callback.
        if (sessionStatus == null) {
            throw new NoWhenBranchException();
        }
        switch (sessionStatus) {
            // Only SESSION_COMPLETED counts as success. The four statuses below are passed
            // unchanged to the failure callback.
            case SESSION_COMPLETED:
                function0.invoke();
                break;
            case USER_SELECT_EXIT:
            case ERROR_OCCURRED:
            case LOGIN_TIMEOUT:
            case VERSION_INCOMPATIBLE:
                Intrinsics.checkNotNull(sessionStatus);
                function1.invoke(sessionStatus);
                break;
            // Any status not listed above also throws, so new SDK statuses must be added here.
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * Awaits MSAU initialization. Returns MSAU instance if successful, or null on failure.
     */
    public static final Object awaitInitialize(final MSAU msau, Context context, Continuation continuation) {
        // If already initialized, this resumes with the passed instance. Otherwise the result is
        // the instance from onSuccess, or null after onError.
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        final CancellableContinuation cancellableContinuation = continuationImpl;
        continuationImpl.initCancellability();
        LiveData liveData = MSAU.initializationStatus;
        Log.d("MSAU", "initializationStatus = " + liveData.getValue());
        Pair value = (Pair) liveData.getValue();
        if ((value != null ? (MsauInitializationStatus) value.first : null) == MsauInitializationStatus.INITIALIZED) {
            Log.d("MSAU", "Already initialized");
            continuationImpl.resume(msau, NoOpMsauCancelHandler.instance);
        } else {
            Log.d("MSAU", "Calling initialize");
            // msau must be non-null on this path.
            msau.initialize(context, new IProcessCallback<MSAU>() {
                @Override
                public void onSuccess(MSAU msau) {
                    Log.d("MSAU", "onSuccess");
                    cancellableContinuation.resume(msau, NoOpMsauResumeHandler.instance);
                }

                @Override
                public void onError(MSAUSDKException exception) {
                    Log.e("MSAU", "onError", exception);
                    // Errors are logged and turned into a null result, not thrown to the caller.
                    cancellableContinuation.resume(null, NoOpVoidCancelHandler.instance);
                }
            });
        }
        Object result = continuationImpl.getResult();
        if (result == CoroutineIntrinsics2.getCoroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
