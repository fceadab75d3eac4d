/*
 * Underlined, clickable text span that opens the terms-of-service link held by the MSAU user
 * manager, using the device context.
 */
package org.elvatro;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public final class TosLinkSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        // Drops click and long-press events already queued on the view so they do not fire after
        // the link opens.
        widget.cancelPendingInputEvents();
        String tosLink = UserManager.getMSAUUserManagerInstance().getTosLink();

        Factory.getInstance().createDeviceContextInstance().openLink(tosLink);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
