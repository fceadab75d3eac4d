/*
 * Row holder for one transaction item; it keeps the whole binding so the adapter can reach the
 * icon, content layout and type text.
 */
package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
