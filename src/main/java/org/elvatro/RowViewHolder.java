/*
 * RecyclerView holder for an archived request row, using the binding's root as the item view.
 */
package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ArchivedRequestItemBinding binding;

    public RowViewHolder(ArchivedRequestItemBinding p1) {
        super(p1.root);
        binding = p1;
    }
}
