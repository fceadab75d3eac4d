/*
 * Hosts a caller-supplied Dialog inside a DialogFragment and forwards cancellation to an optional
 * listener. newInstance attaches the dialog and strips the dialog's own cancel and dismiss
 * listeners, so cancel handling goes through this fragment's onCancel. onCancel then calls the
 * stored listener. If onCreateDialog runs on an instance that has no dialog, dialog display is
 * switched off and a placeholder AlertDialog is returned instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogWrapperFragment extends DialogFragment {

    public Dialog dialog;
    public Dialog defaultDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public static DialogWrapperFragment newInstance(Dialog dialog,
        DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment fragment = new DialogWrapperFragment();
        Dialog checkedDialog = (Dialog) Preconditions3.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already set on the dialog are removed so they do not react to cancel or
        // dismiss.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        fragment.dialog = checkedDialog;
        // Passing a null listener leaves the field unset, and onCancel then does nothing.
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = this.dialog;
        if (result == null) {
            // Turning off showsDialog keeps the placeholder from being displayed; it is returned
            // only because a Dialog must be returned.
            setShowsDialog(false);
            // The placeholder is built once and reused on later calls.
            if (defaultDialog == null) {
                defaultDialog = new AlertDialog.Builder(
                    (Context) Preconditions3.checkNotNull(getContext())).create();
            }
            result = defaultDialog;
        }
        return result;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
