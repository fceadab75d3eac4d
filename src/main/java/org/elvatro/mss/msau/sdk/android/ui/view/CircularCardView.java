/*
 * A CardView forced square to its measured width, with a corner radius of half that width so it
 * draws as a circle.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CircularCardView extends CardView {

    public CircularCardView(@NonNull Context context) {
        super(context);
    }

    public CircularCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The parent-measured height is discarded and the width sets both sides: width 120 gives
        // 120x120 with radius 60. Integer halving makes width 121 give radius 60 too.
        int dimension = getMeasuredWidth();

        setMeasuredDimension(dimension, dimension);
        setRadius(dimension / 2);
    }

}
