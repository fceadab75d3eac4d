/*
 * Base class for screens that refresh their UI on every resume, reload data once when flagged, and
 * can start the certificate issuing flow. Subclasses supply refreshUi and reloadData, and the four
 * click handlers all just call reloadData. Each activity creates its own observer bridge, which is
 * removed from the web socket handler when the activity is destroyed.
 */
package org.elvatro;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.InPersonAuthenticationActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.IssueCertMethodActivity;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

public abstract class BaseActivity2 extends BaseActivity {

    public static final int NONE = 0;

    /**
     * One-shot flag: onResume clears it and calls reloadData, so setting it causes exactly one
     * reload on the next resume.
     */
    public boolean needsRefresh;

    public final OperationObserverBridge mssObserver = new OperationObserverBridge(this);

    public abstract void refreshUi();

    public abstract void reloadData();

    public final void startIssueCert(IssueCertMethodActivity.ProcessListener listener) {
        listener.hideProgress();

        int defaultMode = AndroidFactory.isDarkMode;

        // The factory instance must be an AndroidFactory, or this cast throws ClassCastException.
        // Its sdkConfig supplies both flags read below.
        EkycState ekycState = ((AndroidFactory) Factory.getInstance()).sdkConfig;
        boolean backEnabled = ekycState.backEnabled;
        boolean cancelable = ekycState.cancelable;


        // There are four cases. Both flags set opens IssueCertMethodActivity, and backEnabled
        // alone opens InPersonAuthenticationActivity. Cancelable alone checks payment status
        // first, and neither flag does nothing, leaving progress hidden.
        if (backEnabled && cancelable) {
            startActivity(new Intent(this, IssueCertMethodActivity.class));
            listener.showProgress();
        } else if (backEnabled) {
            startActivity(new Intent(this, InPersonAuthenticationActivity.class));
            listener.showProgress();
        } else if (cancelable) {
            listener.hideProgress();
            UserManager
                    .getMSAUUserManagerInstance()
                    .getUserCertIssuer()
                    .checkPaymentStatus(
                            new PaymentFlowObserver(this, listener));
        }
    }

    public void onBackClick2(View v) { reloadData(); }

    public void onNextClick(View v) { reloadData(); }

    public void onCancelClick2(View v) { reloadData(); }

    public void onConfirmClick(View v) { reloadData(); }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebSocketConnectionHandler.getInstance().removeMssServiceActionObserver(mssObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The logged-out redirect check runs before the UI refresh on every resume.
        redirectIfLoggedOut(this);
        refreshUi();
        if (needsRefresh) {
            // The flag is cleared before reloading, so if reloadData sets it again, another reload
            // is scheduled for the next resume instead of being lost.
            needsRefresh = false;
            reloadData();
        }
    }

    public final void setRoundedBackground(View view, int colorRes) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, not dp, so the rounding looks smaller on denser screens.
        background.setCornerRadius(22f);
        background.setColor(ContextCompat.getColor(this, colorRes));
        view.setBackground(background);
    }
}
