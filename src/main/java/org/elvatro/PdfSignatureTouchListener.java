/*
 * Lets the user move and resize a signature box over a PDF page. ACTION_DOWN records where the
 * finger and the box started. ACTION_MOVE either resizes the touched view as a square when a top
 * corner is grabbed, or drags the box clamped inside the card view. ACTION_UP, and any move that
 * does not return early, animates the box back within the card. The activity's touched flag marks
 * that dragging has begun in the current gesture.
 */
package org.elvatro;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ConfirmSignatureOnPdfActivity;

// =============================================================================
// SIGNATURE DRAG + RESIZE
// =============================================================================

public final class PdfSignatureTouchListener implements View.OnTouchListener {

    public final PointF touchStart = new PointF();
    /**
     * Box position that the finger offset is added to; set on ACTION_DOWN and again after each
     * drag step.
     */
    public final PointF viewStart = new PointF();
    public final ConfirmSignatureOnPdfActivity activity;
    public int lastX = 0;
    public int lastY = 0;

    public PdfSignatureTouchListener(ConfirmSignatureOnPdfActivity p1) {
        activity = p1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View p1, MotionEvent p2) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so scrolling stays off for the whole gesture
        // and moves act on the box rather than the page.
        if (p2.getAction() == 0) {
            activity.binding.scrollView.setScrollingEnabled(false);
        } else if (p2.getAction() == 1) {
            activity.binding.scrollView.setScrollingEnabled(true);
        }

        int x = (int) p2.getX();
        int y = (int) p2.getY();
        int width = p1.getLayoutParams().width;
        int height = p1.getLayoutParams().height;

        lastX = (int) p2.getX();
        lastY = (int) p2.getY();

        switch (p2.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart.set(p2.getX(), p2.getY());
                viewStart.set(activity.binding.signaturePosition.getX(), activity.binding.signaturePosition.getY());
                activity.touched = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Adds the finger's offset since ACTION_DOWN to the box's start position, so a
                // start of 100 with a 30 px move gives 130.
                float newX = (int) (viewStart.x + p2.getX() - touchStart.x);
                float newY = (int) (viewStart.y + p2.getY() - touchStart.y);

                // Resize logic (a top corner is grabbed)
                if ((!activity.touched && lastX < 60 && lastY < 60)
                        || (lastY < 60 && lastX > width - 60)) {

                    // Reached for a touch within 60 px of the top-left corner before any drag in
                    // this gesture, or within 60 px of the top-right corner at any time. For a 200
                    // px box, a touch at (150, 20) gives 150. A touch at (10, 20) gives 200 - 30 =
                    // 170. A touch at (-10, -5) gives |-10 - 200| = 210.
                    int maxLen = Math.max(width, height);
                    int touchLen = Math.max(x, y);

                    int delta;
                    if (touchLen <= 0) {
                        delta = Math.abs(Math.min(x, y) + -maxLen);
                    } else {
                        if (touchLen > maxLen / 2) {
                            delta = touchLen;
                        } else {
                            delta = maxLen - (x + y);
                        }
                    }

                    // The square is applied only if its side stays above 100 px and below the
                    // card's shorter side. Returning true then skips the snap below, while an
                    // out-of-range size falls through to it unchanged.
                    if (delta > 100 && delta < Math.min(activity.binding.cardView.getWidth(), activity.binding.cardView.getHeight())) {
                        p1.getLayoutParams().width = delta;
                        p1.getLayoutParams().height = delta;
                        p1.requestLayout();
                        return true;
                    }
                } else {
                    // Drag logic
                    activity.touched = true;

                    // Clamp X
                    if (newX < 0f) {
                        newX = 0f;
                    } else {
                        // Keeps the box between 0 and the card width minus the box width; with a
                        // 500 px card and a 150 px box, 400 becomes 350.
                        float rightEdge = newX + activity.binding.signaturePosition.getWidth();
                        float containerRight = 0f + activity.binding.cardView.getWidth();
                        if (rightEdge > containerRight) {
                            newX = containerRight - activity.binding.signaturePosition.getWidth();
                        }
                    }

                    // Clamp Y
                    if (newY < 0f) {
                        newY = 0f;
                    } else {
                        float bottomEdge = newY + activity.binding.signaturePosition.getHeight();
                        float containerBottom = 0f + activity.binding.cardView.getHeight();
                        if (bottomEdge > containerBottom) {
                            newY = containerBottom - activity.binding.signaturePosition.getHeight();
                        }
                    }

                    activity.binding.signaturePosition.setX(newX);
                    activity.binding.signaturePosition.setY(newY);

                    // The next move's offset is measured from this applied position.
                    viewStart.set(activity.binding.signaturePosition.getX(), activity.binding.signaturePosition.getY());
                }
                // Moves also snap to bounds below

            case MotionEvent.ACTION_UP:
                // Snap to bounds
                float finalX = p1.getX();
                float finalY = p1.getY();

                // Same clamping as the drag, but starting from the touched view's current position
                // and applied through an animation.
                if (finalX < 0f) {
                    finalX = 0f;
                } else {
                    float rightEdge = finalX + activity.binding.signaturePosition.getWidth();
                    float containerRight = 0f + activity.binding.cardView.getWidth();
                    if (rightEdge > containerRight) {
                        finalX = containerRight - activity.binding.signaturePosition.getWidth();
                    }
                }

                if (finalY < 0f) {
                    finalY = 0f;
                } else {
                    float bottomEdge = finalY + activity.binding.signaturePosition.getHeight();
                    float containerBottom = 0f + activity.binding.cardView.getHeight();
                    if (bottomEdge > containerBottom) {
                        finalY = containerBottom - activity.binding.signaturePosition.getHeight();
                    }
                }

                activity.binding.signaturePosition.animate()
                        .x(finalX)
                        .y(finalY);
                break;
        }

        // Every event is consumed, so touches on this view never reach anything behind it.
        return true;
    }
}
