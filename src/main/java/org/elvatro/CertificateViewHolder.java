package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view binding of a certificate list item.
 */
public final class CertificateViewHolder extends RecyclerView.ViewHolder {

    public final CertificateItemBinding binding;

    /**
     * The item's root view becomes the holder's itemView. The binding is kept so rows can be
     * bound.
     */
    public CertificateViewHolder(CertificateItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
