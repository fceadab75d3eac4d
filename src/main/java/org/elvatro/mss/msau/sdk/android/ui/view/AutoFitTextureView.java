/*
 * A TextureView that, once given an aspect ratio, shrinks one measured side so the view keeps that
 * ratio within the offered space. Until both ratio values are nonzero, it takes the full offered
 * size.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    public static final String TAG = AutoFitTextureView.class.getName();

    /**
     * Ratio of the width to height of this view.
     */
    public int ratioWidth = 0;
    /**
     * If either ratio field is zero, which is the default, the ratio fit is switched off.
     */
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            // Example: ratio 4:3 with 1080x1920 offered gives shouldBeWidth 4*1920/3 = 2560. Since
            // 1080 is smaller, the view measures 1080 x 1080*3/4 = 810. Integer division
            // truncates.
            int shouldBeWidth = ratioWidth * height / ratioHeight;
            if (width < shouldBeWidth) {
                //Update Height
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                // The full height fits, so only the width is cut to match the ratio.
                setMeasuredDimension(shouldBeWidth, height);
            }
        }
    }

    /**
     * Sets the width-to-height ratio the view keeps; the values' sizes do not matter, only their
     * ratio.
     */
    public final void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        // Triggers a new measure pass so onMeasure applies the new ratio.
        requestLayout();
    }
}
