/*
 * Android implementation of the SDK's UI interface: it shows waiting, confirm and error dialogs,
 * opens PDFs, and starts the sign-manager and message activities. Each interface method posts its
 * work to the main thread through runOnUIThread, where intents are built with extras and started.
 * Listeners cannot travel in intents, so they are handed over through static fields:
 * SignManagerActivity.listeners, keyed by uuid, and MsauDialogActivity.resultListener.
 * Configuration comes from Factory.getInstance() cast to AndroidFactory, and the
 * overlay-permission dialog is shared through the static systemAlertDialog.
 */
package org.elvatro.mss.msau.sdk.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.elvatro.AndroidDeviceContext;
import org.elvatro.AndroidFactory;
import org.elvatro.ErrorDialog;
import org.elvatro.PermissionRequestDialogBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.PdfFullScreenActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.popup.MsauDialogActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignManagerActivity;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.ui.PdfHumanSignatureSpec;

public class AndroidUIUtil implements IUIUtil {

    /**
     * Used to build intents and resolve strings; the sign-manager launches use its application
     * context instead.
     */
    public final Context context;
    /**
     * Created by requestSystemAlertPermission and reused by later requests from the same Activity;
     * it is kept after dismissal.
     */
    public static AlertDialog systemAlertDialog;

    public AndroidUIUtil(Context context) {
        this.context = context;
    }

    /**
     * Builds an indeterminate spinner that a touch outside cannot dismiss, and shows it before
     * returning, so like any Android dialog it must be called on the main thread.
     */
    public static ProgressDialog showWaitingUIThread(Context context, String message) {

        ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage(message);
        progress.setIndeterminate(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        progress.getWindow().getDecorView();
        return progress;
    }

    /**
     * One listener serves both buttons and tells them apart by the button id it receives. The
     * positive button is added only for a non-null okButtonText; the cancel text comes from a
     * resource.
     */
    public static Dialog showConfirmUIThread(Context context, String title, String message,
            String okButtonText, DialogInterface.OnClickListener listener) {
        String closeButtonText = context.getString(R.string.msau_button_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (okButtonText != null) {
            builder.setPositiveButton(okButtonText, listener);
        }

        if (closeButtonText != null) {
            builder.setNegativeButton(closeButtonText, listener);
        }
        final AlertDialog dialog = builder.create();
        // Not cancelable, so back and outside touches are ignored and only the buttons close the
        // dialog.
        dialog.setCancelable(false);
        // Set before show() so that the listener sees the first show event.
        dialog.setOnShowListener(new FontApplyingShowListener(context, dialog));
        dialog.show();
        return dialog;
    }

    /**
     * Error overloads that take a MSAUSDKException show its message with an empty title, the close
     * icon, closeEnabled false, backEnabled true and enableRequestAgain false.
     */
    public static ErrorDialog showErrorDialogUIThread(Context context, MSAUSDKException error,
            OnClickListener listener) {
        String errorMessage = error.getMessage();
        final ErrorDialog dialog = new ErrorDialog(context);
        dialog.showError("", errorMessage, false, true, false, R.drawable.close_square_border_msau,
                listener);
        dialog.show();

        return dialog;
    }

    /**
     * Same as the overload above, but with no listener.
     */
    public static ErrorDialog showErrorDialogUIThread(Context context, MSAUSDKException error) {
        String errorMessage = error.getMessage();
        final ErrorDialog dialog = new ErrorDialog(context);
        dialog.showError("", errorMessage, false, true, false, R.drawable.close_square_border_msau,
                null);
        dialog.show();

        return dialog;
    }

    public static ErrorDialog showErrorDialogUIThread(Context context, String errorMessage) {
        final ErrorDialog dialog = new ErrorDialog(context);
        dialog.showError("", errorMessage, false, true, false, R.drawable.close_square_border_msau,
                null);
        dialog.show();

        return dialog;
    }

    /**
     * The only overload in which the caller sets the title and all three flags; the other three
     * overloads fix them.
     */
    public static ErrorDialog showErrorDialogUIThread(Context context, String title,
            String errorMessage, boolean closeEnabled, boolean backEnabled,
            boolean enableRequestAgain, OnClickListener listener) {
        final ErrorDialog dialog = new ErrorDialog(context);
        dialog.showError(title, errorMessage, closeEnabled, backEnabled, enableRequestAgain,
                R.drawable.close_square_border_msau, listener);
        dialog.show();

        return dialog;
    }

    /**
     * Falls back to the waiting message from the string resources.
     */
    public static ProgressDialog showWaitingUIThread(Context context) {
        return showWaitingUIThread(context, context.getString(R.string.msau_message_waiting));
    }

    /**
     * Returns true once an activity is started, and false only when no app can handle the external
     * viewer intent. The built-in viewer is used unless the host asked for an external app
     * (MsauBuilder.setShowToBeSignPdfExternally, kept in EkycState.completed).
     */
    public static boolean showFile(Context context, File pdfFile, String mimeType) {

        // The built-in path passes the File itself as the "DOC_FILE" extra and needs no resolve
        // check, because the target activity belongs to this SDK.
        if (!((AndroidFactory) Factory.getInstance()).sdkConfig.completed) {
            Intent intent = new Intent(context, PdfFullScreenActivity.class);
            intent.putExtra("DOC_FILE", pdfFile);
            context.startActivity(intent);
            return true;
        } else {

            pdfFile.getAbsolutePath();
            // The host's FileProvider ("<packageName>.provider") serves the file to the viewer.
            Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", pdfFile);

            Intent pdfIntent = new Intent();
            pdfIntent.setAction(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(pdfUri, mimeType);
            // Grants the receiving app temporary read access to the content URI, which it could
            // not open otherwise.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PackageManager pm = context.getPackageManager();

            // only start the viewer if some app can handle it
            boolean haveApp = pdfIntent.resolveActivity(pm) != null;
            if (haveApp) {
                context.startActivity(pdfIntent);
                return true;
            }
            else
                return false;
        }
    }

    @Override
    public final void showTextAuthenticateDialog(String title, String body, String uuid,
            long expireTimeStamp, boolean showPincode, boolean showAlert,
            OnClickListener listener) {
        // Hands the request, along with this instance, to SocketRequestTask, which is posted to
        // the main thread.
        runOnUIThread(new SocketRequestTask(this, title, body, uuid, expireTimeStamp, showPincode,
                showAlert, listener));
    }

    @Override public final void showAuthenticateErrorAlert(String title, String body, String uuid,
            long expireTimeStamp, OnClickListener listener) {
        // Error alert: no PIN entry, no sign-later option, an OK button and no negative button.
        Runnable r =
                () -> startSignManagerWithButtons(uuid, title, body, expireTimeStamp, false, false,
                        context.getString(R.string.msau_button_ok), null, listener);
        runOnUIThread(r);
    }

    @Override public final void showConfirmAuthenticateAlert(String uuid, String title,
            String body, long expireTimeStamp, OnClickListener listener) {
        Runnable r = () -> startSignManagerWithButtons(uuid, title, body, expireTimeStamp, false,
                false, context.getString(R.string.msau_button_yes),
                context.getString(R.string.msau_button_no), listener);
        // The try covers only the posting; the runnable runs later on the main thread, so
        // exceptions thrown inside it are not caught here.
        try {
            runOnUIThread(r);
        } catch (Throwable e) {
            Factory.getLogger().error("UiUtils", e);
            e.printStackTrace();
        }
    }

    /**
     * Starts MsauDialogActivity with the close text as its button label.
     */
    public final void startMsauDialog(String title, String description, boolean cancelable,
            OnClickListener listener) {
        final Context c = context;
        String buttonText = ContextCompat.getString(c, R.string.close_msau);
        Intent intent = new Intent(c, MsauDialogActivity.class);
        // Static hand-off: only one listener is held at a time, and a later call replaces it even
        // if the earlier dialog is still open.
        MsauDialogActivity.resultListener = listener;
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("button_text", buttonText);
        intent.putExtra("cancelable", cancelable);
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    public final void startSignManagerWithButtons(String uuid, String title, String body,
            long expireTimeStamp, boolean showPincode, boolean canSignLatter, String okString,
            String negativeButton, OnClickListener listener) {
        // Launched from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set.
        Intent intent = new Intent(context.getApplicationContext(), SignManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        intent.putExtra("DIALOG_TITLE", title);
        intent.putExtra("dialog_expire_time_extra_name", expireTimeStamp);
        intent.putExtra("DIALOG_MESSAGE", body);
        intent.putExtra("DIALOG_POSITIVE_BUTTON", okString);
        intent.putExtra("DIALOG_NEGATIVE_BUTTON", negativeButton);

        intent.putExtra("DIALOG_SHOW_PINCODE", showPincode);
        // the activity looks up its listener by uuid
        if (SignManagerActivity.listeners == null) SignManagerActivity.listeners = new HashMap<>();
        // A null listener leaves any earlier entry for this uuid in place, and a repeated uuid
        // replaces the earlier listener.
        if (listener != null) SignManagerActivity.listeners.put(uuid, listener);
        intent.putExtra("listenerUuid", uuid);
        intent.putExtra("CAN_SIGN_LATTER_EXTRA_NAME", canSignLatter);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * Document-signing launch: the message and both button labels are fixed resource strings, PIN
     * entry is always shown, and the document is marked as present.
     */
    public final void startSignManager(Object humanSignature, String title, long expireTimeStamp,
            PhysicalSignImageLocation signatureImageLocation, boolean canSignLatter,
            List<String> previousSigners, File docFile, String uuid,
            OnClickListener listener) {
        Intent intent = new Intent(context.getApplicationContext(), SignManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // A humanSignature of any other type is left out silently, so no signature extra is sent.
        if (humanSignature != null && humanSignature instanceof PdfHumanSignatureSpec)
            intent.putExtra("HUMAN_SIGNATURE_EXTRA", (PdfHumanSignatureSpec) humanSignature);
        intent.putExtra("DIALOG_TITLE", title);
        intent.putExtra("dialog_expire_time_extra_name", expireTimeStamp);
        intent.putExtra("DIALOG_MESSAGE",
                context.getString(R.string.to_sign_document_view_it_after_entering_pin_code_msau));
        intent.putExtra("DIALOG_POSITIVE_BUTTON",
                context.getString(R.string.sign_document_msau));
        intent.putExtra("DIALOG_NEGATIVE_BUTTON",
                context.getString(R.string.reject_request_msau));
        intent.putExtra("DIALOG_SHOW_PINCODE", true);
        intent.putExtra("HUMAN_SIGNATURE_FIXED_LOCATION", signatureImageLocation);
        intent.putExtra("CAN_SIGN_LATTER_EXTRA_NAME", canSignLatter);
        // Copied into an ArrayList because putStringArrayListExtra takes that type; a null or
        // empty list leaves the extra out.
        if (previousSigners != null && !previousSigners.isEmpty()) {
            ArrayList<String> signers = new ArrayList<>(previousSigners);
            intent.putStringArrayListExtra("previousSigners", signers);
        }
        intent.putExtra("DOC_FILE", docFile);
        intent.putExtra("HAVE_DOCUMENT_EXTRA_NAME", true);
        // the activity looks up its listener by uuid
        if (SignManagerActivity.listeners == null) SignManagerActivity.listeners = new HashMap<>();
        if (listener != null) SignManagerActivity.listeners.put(uuid, listener);
        intent.putExtra("listenerUuid", uuid);
        context.getApplicationContext().startActivity(intent);
    }

    @Override
    public final void showFileAuthenticateDialog(String uuid, String title, List signers,
            PhysicalSignImageLocation physicalLocation, Object humanSignature, File file,
            long expireTimeStamp, boolean alertable, boolean canSignLatter,
            OnClickListener listener) {
        // Posted to the main thread like the other interface methods.
        runOnUIThread(() -> {
            startSignManager(humanSignature, title, expireTimeStamp, physicalLocation, canSignLatter,
                    signers, file, uuid, listener);
        });
    }

    @Override
    public final void showAlertDialog(String title, String body, boolean alertable,
            OnClickListener listener) {
        // The alertable flag becomes the dialog's cancelable extra.
        runOnUIThread(
                () -> startMsauDialog(title, body, alertable, listener));
    }

    /**
     * Posts with zero delay even when called on the main thread, so the runnable always runs after
     * the current message rather than inline.
     */
    public static void runOnUIThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(runnable, 0);
    }

    public static boolean hasSystemAlertPermission(Context context) {
        return AndroidDeviceContext.canDrawOverlays(context);
    }

    /**
     * Does nothing when no dialog has been created; systemAlertDialog itself is not cleared.
     */
    public static void dismissSystemAlertPermission() {
        if (systemAlertDialog != null) {
            systemAlertDialog.dismiss();
        }
    }

    /**
     * Does nothing once overlay permission is granted. The dialog is recreated when the calling
     * Activity changes, and each call inflates a fresh view with the current context.
     */
    public static void requestSystemAlertPermission(Context context) {
        if (!AndroidDeviceContext.canDrawOverlays(context)) {
            // Reuse depends on the owner matching the context; a non-Activity context leaves the
            // owner null, so two calls with an application context each build a new dialog.
            if (systemAlertDialog == null || systemAlertDialog.getOwnerActivity() != context) {
                systemAlertDialog = new AlertDialog.Builder(context).create();
                if (context instanceof Activity) {
                    systemAlertDialog.setOwnerActivity((Activity) context);
                }
            }
            PermissionRequestDialogBinding binding =
                    PermissionRequestDialogBinding.inflate(LayoutInflater.from(context));
            // setView replaces the previous content, so a reused dialog shows only the newly
            // inflated view.
            systemAlertDialog.setView(binding.root);
            AndroidFactory f = (AndroidFactory) Factory.getInstance();
            // buttonBackgroundColor is a color resource id, resolved against the current context
            // for both the button and the cancel text.
            UiConfiguration uiConfig = f.sdkConfig.session;
            binding.requestButton.setCardBackgroundColor(
                    ContextCompat.getColor(context, uiConfig.buttonBackgroundColor));
            binding.cancelTv.setTextColor(
                    ContextCompat.getColor(context, uiConfig.buttonBackgroundColor));
            systemAlertDialog.setCancelable(false);
            binding.header.setText(context.getString(R.string.overlay_permission_needed_msau));
            binding.description.setText(context.getString(R.string.overlay_permission_desc_msau));
            // Declining ends the app: finishAffinity for an Activity, or a process exit for any
            // other context.
            binding.cancelButton.setOnClickListener(view -> {
                systemAlertDialog.dismiss();
                if (context instanceof Activity) {
                    ((Activity) context).finishAffinity();
                } else System.exit(0);
            });
            binding.requestButton.setOnClickListener(view -> {
                // Opens the overlay settings for this package; the dialog is not dismissed here,
                // so it stays up when the user comes back.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
            systemAlertDialog.show();
        }
    }

    /**
     * Reads the text straight into a char array without making a String; a null view, null text or
     * any exception gives an empty array.
     */
    public static char[] getEditTextCharArray(EditText view) {
        try {
            if (view == null) return new char[0];
            if (view.getText() != null) {
                // For a view holding "abc", length is 3 and getChars copies indices 0 to 2 into
                // the array.
                int length = view.length();
                char[] chars = new char[length];
                Editable text = view.getText();
                text.getChars(0, length, chars, 0);
                return chars;
            } else {
                return new char[0];
            }
        } catch (Exception e) {
            return new char[0];
        }
    }
}
