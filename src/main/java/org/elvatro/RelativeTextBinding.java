/*
 * A view binding that pairs a root RelativeLayout with an MsauTextView, and getRoot returns the
 * layout.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

public final class RelativeTextBinding implements ViewBinding {
	public final RelativeLayout rootLayout;
	public final MsauTextView textView;
	public RelativeTextBinding(RelativeLayout rootLayout, MsauTextView textView) {
		this.rootLayout = rootLayout;
		this.textView = textView;
	}
	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
