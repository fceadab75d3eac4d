/*
 * Contract for UI that asks for a PIN or the device credential and reports the user's answer to a
 * listener.
 */
package org.elvatro.mss.msau.sdk.ui;

import org.elvatro.mss.msau.sdk.context.IUIUtil;

/**
 * Shows the dialog that asks the user to authenticate for one request.
 */
public interface IAuthDialogProvider {

    void showPinCodeDialog(Object view, IUIUtil.OnClickListener onClickListener);

    void showDeviceCredentialDialog(IUIUtil.OnClickListener onClickListener);
}
