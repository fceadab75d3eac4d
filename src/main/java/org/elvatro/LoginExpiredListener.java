/*
 * Handles the result of the login-expired dialog: whatever the result, it first ends the session
 * as LOGIN_TIMEOUT and then calls the conditional logout.
 */
package org.elvatro;

import android.content.Context;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;

public final class LoginExpiredListener implements IUIUtil.OnClickListener {
	public final Context context;
	public LoginExpiredListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onResult(DialogResult result, IUIUtil.AuthDialogListener listener) {
		BaseActivity.endSession(context, SessionStatus.LOGIN_TIMEOUT);
		SessionLogout.logoutIfRegistered();
	}
}
