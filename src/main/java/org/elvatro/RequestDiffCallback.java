/*
 * Tells DiffUtil how to compare archived requests. Two items are the same request when their
 * socket requests share a message ID, and their contents count as equal when the processing flag
 * matches.
 */
package org.elvatro;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;

public final class RequestDiffCallback extends DiffUtil.ItemCallback<ArchivedRequest> {
    @Override
    public boolean areItemsTheSame(
            @NonNull ArchivedRequest oldItem,
            @NonNull ArchivedRequest newItem
    ) {
        return oldItem.getSocketReq().getMessageId().equals(newItem.getSocketReq().getMessageId());
    }

    @Override
    public boolean areContentsTheSame(
            @NonNull ArchivedRequest oldItem,
            @NonNull ArchivedRequest newItem
    ) {
        // Only the processing flag is compared, so changes in other fields with the same flag
        // trigger no rebind.
        return oldItem.isProcessing() == newItem.isProcessing();
    }
}
