/*
 * Builds a dialog showing six video recording tips, a title, an icon and a got it button, all
 * colored with the theme button color. The constructor calls bindViews, which inflates the layout,
 * checks every required view, creates the binding, configures the window and installs the content,
 * so binding is set once construction returns. Only the got it button dismisses it, since the
 * dialog is not cancelable.
 */
package org.elvatro;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.context.Factory;

public final class VideoRecordingTipsDialog extends Dialog {
    public VideoTipsBinding binding;

    public VideoRecordingTipsDialog(@NonNull BaseActivity activity) {
        super(activity);
        // Runs during construction, so a missing view makes the constructor throw and no dialog is
        // created.
        bindViews();
    }

    public void bindViews() {
        View view = getLayoutInflater().inflate(R.layout.dialog_video_recording_tips_msau, null, false);
        // As in the other lookup chains, id is set before each lookup, so on a null result it
        // names the first missing view; the exception at the end reports that name.
        int id = R.id.content;
        // content and scrollView are only checked for presence and are not passed to the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.got_it;
            CustomButton gotIt = (CustomButton) ViewBindings.findChildViewById(view, id);
            if (gotIt != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.msau_video_recording_tips_1;
                    TextView tips1 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tips1 != null) {
                        id = R.id.msau_video_recording_tips_2;
                        TextView tips2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tips2 != null) {
                            id = R.id.msau_video_recording_tips_3;
                            TextView tips3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tips3 != null) {
                                id = R.id.msau_video_recording_tips_4;
                                TextView tips4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tips4 != null) {
                                    id = R.id.msau_video_recording_tips_5;
                                    TextView tips5 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tips5 != null) {
                                        id = R.id.msau_video_recording_tips_6;
                                        TextView tips6 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tips6 != null) {
                                            id = R.id.scrollView;
                                            if ((ScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.title;
                                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    // The inflated root must be a CardView, or this cast
                                                    // throws ClassCastException.
                                                    binding = new VideoTipsBinding((CardView) view, gotIt, icon, tips1,
                                                            tips2, tips3, tips4, tips5, tips6, title);
                                                    // Android requires requestWindowFeature to be called
                                                    // before setContentView and throws otherwise, so the
                                                    // title bar is removed first.
                                                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    if (getWindow() != null) {
                                                        // A transparent window background leaves only the
                                                        // card's own drawing visible around the content.
                                                        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    }
                                                    setContentView(binding.root);
                                                    // Back presses and outside touches no longer dismiss
                                                    // the dialog; the got it listener below is the way
                                                    // out.
                                                    setCancelable(false);

                                                    // Same theme source as ArchivedRequestAdapter: the
                                                    // factory must be an AndroidFactory for the cast to
                                                    // succeed.
                                                    UiConfiguration theme = ((AndroidFactory) Factory.getInstance())
                                                            .sdkConfig
                                                            .session;

                                                    // The icon is tinted through a ColorStateList, while
                                                    // the title and tip drawables use the resolved color
                                                    // int of the same resource.
                                                    binding.icon.setImageTintList(ContextCompat.getColorStateList(
                                                                    getContext(),
                                                                    theme.buttonBackgroundColor));
                                                    binding.title.setTextColor(getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    // Each tip's compound drawables get an SRC_IN
                                                    // filter, so their shapes keep their alpha but take
                                                    // the single theme color; the tip text color is not
                                                    // changed.
                                                    UiUtils.tintCompoundDrawables(binding.tips1, getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    UiUtils.tintCompoundDrawables(binding.tips2, getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    UiUtils.tintCompoundDrawables(binding.tips3, getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    UiUtils.tintCompoundDrawables(binding.tips4, getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    UiUtils.tintCompoundDrawables(binding.tips5, getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    UiUtils.tintCompoundDrawables(binding.tips6, getContext().getResources().getColor(theme.buttonBackgroundColor));
                                                    binding.gotIt.setOnClickListener(v -> dismiss());
                                                    // Returning here skips the exception below, which is
                                                    // reached only when some lookup fails.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
