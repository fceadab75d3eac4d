package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CertificateItemBinding2 binding;

    /**
     * The item view is the binding's root, and the binding is kept for bind-time access.
     */
    public ItemViewHolder(CertificateItemBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
