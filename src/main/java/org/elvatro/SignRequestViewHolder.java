/*
 * A RecyclerView holder for one sign-request card. bind styles the card for the selected or
 * unselected state and fills in its title, request number and timer from the item's intent extras.
 */
package org.elvatro;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignRequestItem;

import unnamed.StringUtils2;

public final class SignRequestViewHolder extends RecyclerView.ViewHolder {
	public SignRequestItem request;
	public final ItemSignRequestBinding binding;
	public SignRequestViewHolder(ItemSignRequestBinding binding) {
		super(binding.root);
		this.binding = binding;
	}

	/**
	 * Holders are recycled, so each branch sets every colour and the message text, and messageId
	 * is cleared when there is no id. This keeps a row from showing the previous item's state.
	 * state.buttonBackgroundColor is passed to getColor, so it is a colour resource id, not a
	 * colour value.
	 */
	public final void bind(SignRequestItem request, boolean selected, UiConfiguration state) {
		this.request = request;
		if (selected) {
			this.binding.content.setCardBackgroundColor(ContextCompat.getColor(this.binding.root.getContext(), state.buttonBackgroundColor));
			this.binding.icon.setImageTintList(ContextCompat.getColorStateList(this.binding.root.getContext(), R.color.white_msau));
			this.binding.title.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.white_msau));
			this.binding.timerTextView.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.white_msau));
			this.binding.message.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.white_msau));
			this.binding.messageId.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.white_msau));
			this.binding.message.setText(ContextCompat.getString(this.binding.root.getContext(), R.string.you_can_sign_request_msau));
		} else {
			this.binding.content.setCardBackgroundColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.white_msau));
			this.binding.icon.setImageTintList(ContextCompat.getColorStateList(this.binding.root.getContext(), R.color.gray_msau));
			this.binding.title.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.black_msau));
			this.binding.timerTextView.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.gray_msau));
			this.binding.message.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.gray_msau));
			this.binding.messageId.setTextColor(ContextCompat.getColor(this.binding.root.getContext(), R.color.gray_msau));
			this.binding.message.setText(ContextCompat.getString(this.binding.root.getContext(), R.string.tap_to_sign_msau));
		}


		String dialogTitle = request.getIntent().getStringExtra("DIALOG_TITLE");
		// listenerUuid is shown as the request number; for example, a value of abc fills the
		// request_number_msau format with abc.
		String sessionId = request.getIntent().getStringExtra("listenerUuid");
		// When listenerUuid is null or empty, the messageId text is cleared.
		if (!StringUtils2.isNullOrEmpty(sessionId)) {
			this.binding.messageId.setText(this.binding.root.getContext().getString(R.string.request_number_msau, sessionId));
		} else {
			this.binding.messageId.setText("");
		}

		// A missing or empty DIALOG_TITLE falls back to the new_sign_request_msau string.
		if (dialogTitle == null || dialogTitle.isEmpty()) {
			dialogTitle = ContextCompat.getString(this.binding.root.getContext(), R.string.new_sign_request_msau);
		}
		this.binding.title.setText(dialogTitle);
		if (this.request != null) {
			this.binding.timerTextView.setText(this.request.getFormattedTime());
		}
	}
}
