/*
 * View binding for the permission-request dialog layout. inflate looks up each required child by
 * ID and returns a binding that holds the card root, the header, the description and the two card
 * buttons. If any of these is absent, it throws instead.
 */
package org.elvatro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;

public final class PermissionRequestDialogBinding implements ViewBinding {
    public final CardView cancelButton;
    public final TextView cancelTv;
    public final TextView description;
    public final TextView header;
    public final CardView root;
    public final CardView requestButton;

    /**
     * Stores the views that have already been located; inflate is the path that guarantees none of
     * them is null.
     */
    public PermissionRequestDialogBinding(CardView rootView, TextView cancelTv, TextView description, CardView cancelButton, CardView requestButton, TextView header) {
        this.root = rootView;
        this.cancelTv = cancelTv;
        this.description = description;
        this.cancelButton = cancelButton;
        this.requestButton = requestButton;
        this.header = header;
    }

    public static PermissionRequestDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View rootView = inflater.inflate(R.layout.dialog_permission_request_msau, (ViewGroup) null, false);
        // id is updated before each lookup, so when a lookup fails it still names the child that
        // was missing.
        int id = R.id.cancel_tv;
        TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
        if (cancelTv != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
            if (description != null) {
                id = R.id.dialog_cancel_btn;
                CardView cancelButton = (CardView) ViewBindings.findChildViewById(rootView, R.id.dialog_cancel_btn);
                if (cancelButton != null) {
                    id = R.id.dialog_request_btn;
                    CardView requestButton = (CardView) ViewBindings.findChildViewById(rootView, R.id.dialog_request_btn);
                    if (requestButton != null) {
                        id = R.id.header;
                        TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
                        if (header != null) {
                            // The layout's root must be a CardView; any other root type fails here
                            // with ClassCastException.
                            return new PermissionRequestDialogBinding((CardView) rootView, cancelTv, description, cancelButton, requestButton, header);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if description is missing, id
        // still holds R.id.description, and that resource's name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
