/*
 * RecyclerView holder for a question row; it wraps the binding's root view and keeps the binding
 * so bind code can reach the row's children.
 */
package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final QuestionBinding binding;
    public QuestionViewHolder(QuestionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
