/*
 * Removes a sign request from SignManagerActivity's list when its dialog is dismissed.
 * dismissRequest can be called from any thread, and it posts removeRequest to the UI thread, where
 * the adapter and views can be changed.
 */
package org.elvatro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignManagerActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign.SignRequestItem;
import org.elvatro.mss.msau.sdk.context.IUIUtil;

public final class SignDismissListener implements IUIUtil.AuthDialogListener {
	public final SignManagerActivity activity;
	public SignDismissListener(SignManagerActivity activity) {
		this.activity = activity;
	}

	/**
	 * Does nothing when the binding or adapter is not yet set. Otherwise it removes only the first
	 * item whose id matches; Objects.equals lets a null id match a null requestId.
	 */
	public final void removeRequest(String requestId) {
		if (this.activity.binding != null) {
			SignRequestsAdapter adapter = this.activity.adapter;
			if (adapter != null) {
				ArrayList<SignRequestItem> items = adapter.items;
				items.stream().filter(item -> Objects.equals(item.getId(), requestId))
						  .findFirst().ifPresent(item -> {
						SignManagerActivity manager = this.activity;
						HashMap requestMap = SignManagerActivity.listeners;
						manager.removeItem(item);
					});
			}
		}

	}

	@Override
	public final void dismissRequest(final String requestId) {
		this.activity.runOnUiThread(new Runnable() {
			public final void run() {
				SignDismissListener.this.removeRequest(requestId);
			}
		});
	}
}
