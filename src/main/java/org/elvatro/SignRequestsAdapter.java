/*
 * A RecyclerView adapter for sign requests with single selection. selectedPosition -1 means no row
 * is selected. The constructor reads the session UI configuration from the factory, so Factory
 * must already hold an AndroidFactory.
 */
package org.elvatro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignRequestItem;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignRequestsAdapter$ClickListener;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;

public final class SignRequestsAdapter extends RecyclerView.Adapter {
	public final ArrayList<SignRequestItem> items;
	public int selectedPosition;
	public final SignRequestsAdapter$ClickListener listener;
	public final UiConfiguration state;
	public SignRequestsAdapter(ArrayList items, SignRequestsAdapter$ClickListener listener) {
		super();
		this.items = (ArrayList)items;
		this.listener = listener;
		this.selectedPosition = -1;
		int selectedMode = AndroidFactory.isDarkMode;
		this.state = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
	}

	@Override
	public final int getItemCount() {
		ArrayList items = this.items;
		// A null list is shown as zero rows.
		int itemCount = (items != null) ? items.size() : 0;
		return itemCount;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((SignRequestViewHolder) holder, position);
	}

	/**
	 * Looks up each required child in order, and viewId records the id being looked up. The first
	 * child that is missing ends the chain, and the exception names that resource. The root is
	 * cast to RelativeLayout, so the layout's top element must be one.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View binding = inflater.inflate(R.layout.item_sign_request_msau, null, false);
		int viewId = R.id.content;
		MaterialCardView cvContent = ViewBindings.findChildViewById(binding, viewId);
		if (cvContent != null) {
			viewId = R.id.icon;
			ImageView ivIcon = ViewBindings.findChildViewById(binding, viewId);
			if (ivIcon != null) {
				viewId = R.id.message;
				AppCompatTextView tvMessage = ViewBindings.findChildViewById(binding, viewId);
				if (tvMessage != null) {
					viewId = R.id.messageId;
					AppCompatTextView tvMessageId = ViewBindings.findChildViewById(binding, viewId);
					if (tvMessageId != null) {
						viewId = R.id.timerTextView;
						TextView tvTimer = ViewBindings.findChildViewById(binding, viewId);
						if (tvTimer != null) {
							viewId = R.id.title;
							MsauTextView tvTitle = ViewBindings.findChildViewById(binding, viewId);
							if (tvTitle != null) {
								ItemSignRequestBinding bindingItem = new ItemSignRequestBinding((RelativeLayout) binding, cvContent, ivIcon, tvMessage, tvMessageId, tvTimer, tvTitle);
								return new SignRequestViewHolder(bindingItem);
							}
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(viewId)));
	}

	/**
	 * The item is fetched by the holder's current adapter position rather than by the position
	 * argument, and the click listener reads the position again when the row is tapped.
	 */
	public final void onBindViewHolder(SignRequestViewHolder holder, int position) {
		SignRequestItem item = this.items.get(holder.getBindingAdapterPosition());
		ItemSignRequestBinding binding = holder.binding;

		binding.content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the selected row does nothing. For example, if row 1 is selected and row
				// 3 is tapped, rows 1 and 3 are rebound, row 3 becomes selected, and the listener
				// receives the item and 3.
				if (SignRequestsAdapter.this.selectedPosition != holder.getBindingAdapterPosition()) {
					SignRequestsAdapter.this.notifyItemChanged(SignRequestsAdapter.this.selectedPosition);
					SignRequestsAdapter.this.selectedPosition = holder.getBindingAdapterPosition();
					SignRequestsAdapter.this.notifyItemChanged(SignRequestsAdapter.this.selectedPosition);
					SignRequestsAdapter.this.listener.onItemClick(item, SignRequestsAdapter.this.selectedPosition);
				}
			}
		});
		// A row is styled as selected only when its position equals selectedPosition.
		holder.bind(item, position == this.selectedPosition, this.state);
	}

	/**
	 * Sets the viewed flag on the intent of the first item whose id equals requestId. Nothing is
	 * notified, so the visible row is not rebound, and if no item matches nothing happens.
	 */
	public final void markViewed(String requestId) {
		this.items.stream()
		.filter(item -> item.getId().equals(requestId))
		.findFirst()
		.ifPresent(item -> {
			item.getIntent().putExtra("DOCUMENT_VIEWED_EXTRA_NAME", true);
		});
	}
}
