/*
 * Builds a dialog from the dialog_long_string_msau layout, checks that its four required child
 * views exist, and keeps the CardView root, button and text view in a LongStringDialogBinding. The
 * constructor does all the binding, so showMessage can rely on binding being set, and tapping the
 * got-it button dismisses the dialog.
 */
package org.elvatro;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.details.TransactionDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/*
 * Dialog showing a long text in a scrollable view
 */
public final class LongStringDialog extends Dialog {
    /**
     * Set once by bindViews; if a required view is missing, construction throws instead of leaving
     * it null.
     */
    public LongStringDialogBinding binding;

    public LongStringDialog(TransactionDetailsActivity activity) {
        super(activity);

        this.bindViews();
    }

    /**
     * Views are looked up one at a time and id holds the last one tried, so the exception at the
     * end names the first view that is missing.
     */
    public final void bindViews(){
        //region Getting view
        View v = this.getLayoutInflater().inflate(R.layout.dialog_long_string_msau, null, false);
        int id = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(v, id);
        if (content != null) {
            id = R.id.got_it;
            CustomButton gotIt = ViewBindings.findChildViewById(v, id);
            if (gotIt != null) {
                id = R.id.scrollView;
                ScrollView scrollView = ViewBindings.findChildViewById(v, id);
                if (scrollView != null) {
                    id = R.id.text;
                    MsauTextView text = ViewBindings.findChildViewById(v, id);
                    if (text != null) {
                        //endregion

                        this.binding = new LongStringDialogBinding((CardView) v, gotIt, text);

                        // Must run before setContentView, because Android rejects window feature
                        // requests once content has been added.
                        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // to remove default title bar of popup
                        if(this.getWindow() != null)
                            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent window background
                        this.setContentView(this.binding.root); // settings view to this dialog

                        // Lets the back key cancel the dialog as well as the got-it button.
                        this.setCancelable(true);


                        this.binding.gotIt.setOnClickListener(v1 -> dismiss());
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Null or empty messages leave the text view unchanged; any exception while setting the text
     * is printed and swallowed.
     */
    public final void showMessage(String message){
        try {
            if (message != null && !message.isEmpty()) {
                this.binding.text.setVisibility(View.VISIBLE);
                this.binding.text.setText(message);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
