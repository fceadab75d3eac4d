/*
 * View binding for a row made of a RelativeLayout root and one text view; getRoot hands back the
 * same root passed to the constructor.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

public final class ItemTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MsauTextView textView;

    public ItemTextBinding(RelativeLayout root, MsauTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
