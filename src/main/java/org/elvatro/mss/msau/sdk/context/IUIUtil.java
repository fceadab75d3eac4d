/*
 * Platform contract for the authentication and alert dialogs the SDK shows. Every method is void,
 * so the outcome reaches the caller only through an OnClickListener. That listener also receives
 * an AuthDialogListener for dismissing a dialog by request id.
 */
package org.elvatro.mss.msau.sdk.context;

import java.io.File;
import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.ui.DialogResult;

public interface IUIUtil {

    /**
     * Handed to result handlers so they can close the dialog tied to a given request id.
     */
    interface AuthDialogListener {
        void dismissRequest(String requestId);
    }

    interface OnClickListener {
        /**
         * Called with the user's DialogResult together with the dismiss handle.
         */
        void onResult(DialogResult dialogReult, AuthDialogListener dismissListener);
    }

    void showFileAuthenticateDialog(String title, String message, List<String> files,
                                    PhysicalSignImageLocation physicalSignImageLocation,
                                    Object comingRequest, File reponseFile, long socketTimeOut,
                                    boolean prevButtonIsNeeded, boolean showDetailsButton,
                                    OnClickListener onClickListener);

    void showAlertDialog(String title, String message, boolean showDetailsButton,
                         OnClickListener okListener);

    void showConfirmAuthenticateAlert(String title, String message,
                                      String cancelMessage, long expireTime,
                                      OnClickListener onClickEvent);

    void showTextAuthenticateDialog(String title, String hint, String message, long socketTimeOut,
                                    boolean cancelable, boolean showDetailsButton,
                                    OnClickListener onClickEvent);


    void showAuthenticateErrorAlert(String title,
                                    String message, String dialogMessage,
                                    long expireTime, OnClickListener onClickEvent);


}
