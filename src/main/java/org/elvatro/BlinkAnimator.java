/*
 * Makes a view blink by animating its alpha from 0 to 1 and back until stopBlink cancels the loop
 * and hides the view.
 */
package org.elvatro;

import android.animation.ValueAnimator;
import android.view.View;

public final class BlinkAnimator {
    // Pulses the alpha of a view in and out until stopped

    public final View view;
    public ValueAnimator animator;

    public BlinkAnimator(View targetView) {
        this.view = targetView;
    }

    public void startBlink() {
        // Cancelling first keeps two animators from writing alpha at once when start is called
        // twice.
        stopBlink();
        view.setVisibility(View.VISIBLE);

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // 800 ms each way, so one fade in and out takes 1600 ms.
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        // Update transparency
        animator.addUpdateListener(animation -> view.setAlpha((float) animation.getAnimatedValue()));

        animator.start();
    }

    public void stopBlink() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Runs even when no animator exists, so stop always hides the view.
        view.setAlpha(0.0f);
        view.setVisibility(View.GONE);
    }
}
