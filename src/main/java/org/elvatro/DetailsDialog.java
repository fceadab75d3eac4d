/*
 * Builds a cancelable dialog with a title, message and icon that showDetails fills in. setupViews
 * runs from the constructor, resolves the required child views into a DialogDetailsBinding and
 * wires the got-it button to dismiss. showDetails relies on that binding, so it works only after
 * construction, and it can be called again to replace the content.
 */
package org.elvatro;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

public final class DetailsDialog extends Dialog {

    public DialogDetailsBinding binding;

    public DetailsDialog(@NonNull BaseActivity baseActivity) {
        super(baseActivity);

        setupViews();
    }

    public final void setupViews() {
        // The layout's root element must be a CardView for the binding cast below; each break
        // jumps to the throw, with id naming the view that was missing.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_details_msau, null, false);
        int id;
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.got_it;
            CustomButton gotIt = ViewBindings.findChildViewById(rootView, id);
            if (gotIt == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            binding = new DialogDetailsBinding((CardView) rootView, gotIt, icon, message, title);
            // Android rejects window feature requests made after setContentView, so this has to
            // come first.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            this.setContentView(binding.rootView);
            // Cancelable, so back presses and outside taps close it as well as the got-it button.
            this.setCancelable(true);

            binding.gotIt.setOnClickListener(v -> {
                dismiss();
            });
            return;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null or empty title hides the title view; a null or empty details string leaves the
     * previous message text in place rather than clearing it. font is a font resource id applied
     * to the message only when given, and icon is a drawable resource id. Any exception, such as a
     * font id that cannot be resolved, is printed and swallowed, so the steps after the failing
     * one are skipped.
     */
    public final void showDetails(String title, String details, int icon, Integer font) {
        try {
            if (title != null && !title.isEmpty()) {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(title);
            } else {
                binding.title.setVisibility(View.GONE);
            }

            if (details != null && !details.isEmpty()) {
                binding.message.setText(details);
            }

            if (font != null) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), font);
                binding.message.setTypeface(typeface);
            }

            binding.icon.setImageResource(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
