/*
 * Flattens a list of app guides into one RecyclerView list in which each guide's title string is
 * followed by its Question objects, shown with two row layouts. The runtime type of an item
 * decides its view type, which picks the layout in onCreateViewHolder and the cast in
 * onBindViewHolder, so items may hold only Strings and Questions. Question rows expand and
 * collapse their answer on a card click. Title rows show the text and a help icon, both tinted
 * with the session's button background color.
 */
package org.elvatro;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.model.guide.MssAppGuide;
import org.elvatro.mss.msau.sdk.model.guide.Question;

public final class GuideAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of String titles and Question entries in display order; guide A with two questions
     * and guide B with one give A, q1, q2, B, q3 at positions 0 to 4.
     */
    public final ArrayList items;
    public final UiConfiguration themeConfig;

    public GuideAdapter(List<MssAppGuide> appGuideList) {
        int state = AndroidFactory.isDarkMode;
        // The theme comes from the session configuration, so Factory.getInstance() must be an
        // AndroidFactory or the cast throws.
        themeConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        items = new ArrayList();
        for (MssAppGuide m : appGuideList) {
            items.add(m.getTitle());
            // getQuestions returns an array, wrapped so that all its entries are appended right
            // after their title.
            items.addAll(Arrays.asList(m.getQuestions()));
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a Question counts as a title, and the bind step then casts it to
        // String.
        return items.get(position) instanceof Question ? VIEW_QUESTION : VIEW_TITLE;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * View type codes: 0 for question rows, 1 for title rows.
     */
    private final static int VIEW_QUESTION    = 0;
    private final static int VIEW_TITLE = 1;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_QUESTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frequently_question_msau, parent,
                    false);

            // missingId follows the view being looked up, so the exception below names the first
            // required child that was not found; each lookup runs only after the previous one
            // succeeded.
            int missingId = R.id.answer;
            TextView answer = (TextView) ViewBindings.findChildViewById(v, missingId);
            if (answer != null) {
                missingId = R.id.expandable_layout;
                ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(v, missingId);
                if (expandableLayout != null) {
                    missingId = R.id.question;
                    TextView question = (TextView) ViewBindings.findChildViewById(v, missingId);
                    if (question != null) {
                        missingId = R.id.question_card;
                        CardView questionCard = (CardView) ViewBindings.findChildViewById(v, missingId);
                        if (questionCard != null) {
                            // The root is cast to LinearLayout, so the question layout's root must
                            // be one.
                            QuestionBinding binding = new QuestionBinding((LinearLayout) v, answer, expandableLayout, question, questionCard);
                            return new QuestionViewHolder(binding);
                        }
                    }
                }
            }
            // Reached only when one of the four required children is absent from the inflated
            // layout.
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_msau, parent,
                    false);

            int textViewId = R.id.text_view;
            MsauTextView textView = (MsauTextView) ViewBindings.findChildViewById(v, textViewId);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(textViewId)));
            }
            // The root is cast to RelativeLayout, so the title layout's root must be one.
            RelativeTextBinding binding = new RelativeTextBinding((RelativeLayout) v, textView);

            return new TitleViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (VIEW_QUESTION == getItemViewType(position)) {
            Question question = (Question) items.get(position);

            QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
            viewHolder.binding.question.setText(question.getQuestion());
            viewHolder.binding.answer.setText(question.getAnswer());
            // Holders are recycled, so every bind collapses the row and sets its options and
            // listener again rather than keeping the previous item's expanded state.
            viewHolder.binding.expandableLayout.setExpanded(false);
            viewHolder.binding.expandableLayout.setParallax(0.5f);
            viewHolder.binding.expandableLayout.setDuration(1000);
            // The listener flips whatever expansion state the row has when clicked, working on
            // this holder rather than on a position.
            viewHolder.binding.questionCard.setOnClickListener(v -> viewHolder.binding.expandableLayout.setExpanded(!viewHolder.binding.expandableLayout.isExpanded()));
        } else {
            String title = (String) items.get(position);
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.binding.textView.setText(title);
            viewHolder.binding.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), themeConfig.buttonBackgroundColor));
            // Tint the leading help icon with the theme color
            MsauTextView textView = viewHolder.binding.textView;
            // buttonBackgroundColor is a color resource id, resolved against the row's context.
            int color = ContextCompat.getColor(holder.itemView.getContext(), themeConfig.buttonBackgroundColor);
            Drawable icon = ContextCompat.getDrawable(textView.getContext(), R.drawable.help_outline_24dp_msau);
            if (icon != null) {
                // mutate gives the wrapped drawable its own state, so the tint does not carry over
                // to other uses of the same icon resource.
                Drawable tinted = DrawableCompat.wrap(icon).mutate();
                DrawableCompat.setTint(tinted, color);
                // The relative start slot puts the icon before the text in both left-to-right and
                // right-to-left layouts.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null);
            }
        }
    }
}
