/*
 * A ScrollView whose scrolling can be turned off. While scrollingEnabled is false it never
 * intercepts touches from its children, and it turns down a touch-down that reaches it, so it does
 * not take over the gesture. Scrolling is enabled by default.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    public boolean scrollingEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LockableScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When disabled, it never intercepts, so children receive the whole gesture.
        if (!this.scrollingEnabled || !super.onInterceptTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. Returning false on the down event while disabled means the view
        // does not claim the gesture; other actions always go to ScrollView.
        if (motionEvent.getAction() == 0) {
            return this.scrollingEnabled && super.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setScrollingEnabled(boolean z) {
        this.scrollingEnabled = z;
    }
}
