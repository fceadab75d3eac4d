/*
 * RecyclerView holder for a title row; it wraps the binding's root layout and keeps the binding so
 * bind code can reach its text view.
 */
package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final RelativeTextBinding binding;
    public TitleViewHolder(RelativeTextBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
