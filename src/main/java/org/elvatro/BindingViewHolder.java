/*
 * RecyclerView holder whose item view is the binding root, keeping the binding for later lookups.
 */
package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final LoadingItemBinding binding;

    public BindingViewHolder(LoadingItemBinding p1) {
        super(p1.root);
        binding = p1;
    }
}
