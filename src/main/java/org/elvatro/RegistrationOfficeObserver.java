/*
 * Delivers the list of registration offices to an InPersonAuthenticationActivity. On success it
 * keeps the list on the activity, hides the progress bar and fills in the offices. On failure it
 * hides the progress bar and shows an error dialog whose callback closes the activity.
 */
package org.elvatro;

import android.view.View;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.InPersonAuthenticationActivity;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class RegistrationOfficeObserver implements CertIssuer.ListROObserver {

    public final InPersonAuthenticationActivity activity;

    public RegistrationOfficeObserver(InPersonAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRegistrationOfficesProvided(List offices) {
        // Stored on the activity before populating, so the list stays available there after this
        // callback.
        activity.offices = offices;
        activity.binding.progressBar.setVisibility(View.GONE);
        InPersonAuthenticationActivity.populateOffices(activity, offices);
    }

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes rAServiceProvidersRes) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // The dialog callback ignores both of its arguments and always finishes the activity.
        AndroidUIUtil.showErrorDialogUIThread(activity, exception, (result, listener) -> activity.finish());
    }

}
