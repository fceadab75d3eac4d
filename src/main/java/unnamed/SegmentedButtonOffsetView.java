/*
 * View whose measured size follows a linked SegmentedButton's measured size, narrowed by an offset
 * that depends on the button's position in its group. Without a linked button it measures like a
 * default view, from its suggested minimum size.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButton;

public class SegmentedButtonOffsetView extends View {
    public SegmentedButton segmentedButton = null;
    public int offset = 0;

    public SegmentedButtonOffsetView(Context context) {
        super(context);
    }

    public void setSegmentedButton(SegmentedButton segmentedButton) {
        this.segmentedButton = segmentedButton;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        if (segmentedButton != null) {
            int currentOffset;
            // A button that is both left and right loses nothing, a middle button loses the full
            // offset, and an end button loses half. For example, offset 10 on a left-only button
            // subtracts 5.
            if (segmentedButton.isLeftButton() && segmentedButton.isRightButton())
                currentOffset = 0;
            else if (!segmentedButton.isLeftButton() && !segmentedButton.isRightButton())
                currentOffset = offset;
            else
                currentOffset = offset / 2;

            // Reads the button's last measured size, so the button must be measured before this
            // view for the width to be current.
            width = resolveSize(segmentedButton.getMeasuredWidth() - currentOffset, widthMeasureSpec);
            height = resolveSize(segmentedButton.getMeasuredHeight(), heightMeasureSpec);
        } else {
            width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }
}
