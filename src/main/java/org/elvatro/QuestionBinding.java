/*
 * Holds the views of one FAQ list item: a card, the question text, the answer text and an
 * ExpandableLayout that can expand or collapse. The caller supplies each view, and getRoot returns
 * the LinearLayout used as the item view.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding for one FAQ entry (item_frequently_question_msau).
 */
public final class QuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView answer;

    /**
     * The expanded or collapsed state lives in this library view, not in the answer TextView.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final TextView question;

    @NonNull
    public final CardView questionCard;

    public QuestionBinding(@NonNull LinearLayout root, @NonNull TextView answer, @NonNull ExpandableLayout expandableLayout, @NonNull TextView question, @NonNull CardView questionCard) {
        this.root = root;
        this.answer = answer;
        this.expandableLayout = expandableLayout;
        this.question = question;
        this.questionCard = questionCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
