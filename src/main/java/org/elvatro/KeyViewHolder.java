package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that keeps a LoadingItemBinding and uses the binding's root as its item
 * view.
 */
public final class KeyViewHolder extends RecyclerView.ViewHolder {

    public final LoadingItemBinding binding;

    public KeyViewHolder(LoadingItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
