/*
 * RecyclerView holder that keeps an ItemTextBinding and uses the binding's root as its item view.
 */
package org.elvatro;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final ItemTextBinding binding;

    public DeviceViewHolder(ItemTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
