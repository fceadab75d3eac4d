/*
 * Carries one dialog's outcome from the UI to its listener. The action and PIN are fixed at
 * construction, while extra can be attached afterwards.
 */
package org.elvatro.mss.msau.sdk.ui;

/**
 * What a dialog returns: how it ended, the PIN typed (if any), and an optional extra such as the
 * placed hand signature.
 */
public class DialogResult {

    private final UserDialogActionType dialogActionType;
    private final char[] pincode;
    private Object extra;

    public DialogResult(UserDialogActionType dialogActionType, char[] pincode) {
        this.dialogActionType = dialogActionType;
        this.pincode = pincode;
    }

    public UserDialogActionType getDialogActionType() {
        return dialogActionType;
    }

    /**
     * Returns the array itself, so clearing it clears the PIN for every holder.
     */
    public char[] getPincode() {
        return pincode;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
