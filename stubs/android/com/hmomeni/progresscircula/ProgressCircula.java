/*
 * This stub passes attrs only to View and ignores the library's own layout attributes, such as rim
 * colour and width.
 */
package com.hmomeni.progresscircula;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circular-progress library, which no registry here serves: an arc that turns while the view is
 * shown.
 */
public class ProgressCircula extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public ProgressCircula(Context context) {
        this(context, null);
    }

    public ProgressCircula(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF1B5E9E);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, angle, 270f, false, paint);
        if (isShown()) {
            angle = (angle + 6f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
