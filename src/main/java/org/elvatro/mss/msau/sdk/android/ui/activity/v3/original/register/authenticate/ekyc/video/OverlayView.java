/*
 * Draws a half-transparent white outline over the whole view: the view's border, a tall oval in
 * the centre and a rounded rectangle below it, all rebuilt into one path whenever the size
 * changes. onSizeChanged fills path and bounds, and onDraw strokes that path with strokePaint.
 * Example for 1000x2000: size 600, oval x 200..800 and y 580..1420, rounded rect x -160..1160 and
 * y 1600..3000 with radius 300. Because cy*3 is 1.5 times the height, only the top of that rect
 * falls inside the view.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    public int strokeColor = android.graphics.Color.WHITE;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path;
    public final RectF bounds;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        float density = getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(3 * density);
        // The alpha is set after setColor because setColor replaces the alpha with the colour's
        // own, which is opaque for white.
        strokePaint.setAlpha(127);

        path = new Path();
        bounds = new RectF();
        // Turns drawing back on so onDraw is called for this view.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        path.reset();
        bounds.set(0, 0, w, h);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(bounds, Path.Direction.CW);

        // The oval is 60% of the shorter side wide and 1.4 times that tall. The rounded rect is
        // 2.2 times that width and starts one size below the centre.
        float size = Math.min(w, h) * 0.6f;
        float maxSize = size * 1.1f;

        float cx = w / 2f;
        float cy = h / 2f;

        RectF ovalRect = new RectF(
                cx - size / 2,
                cy - (size * 1.4f) / 2,
                cx + size / 2,
                cy + (size * 1.4f) / 2
        );
        path.addOval(ovalRect, Path.Direction.CW);

        RectF roundedRect = new RectF(
                cx - maxSize,
                cy + size,
                cx + maxSize,
                cy * 3
        );
        path.addRoundRect(roundedRect, size / 2, size / 2, Path.Direction.CW);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        strokePaint.setColor(strokeColor);
        // Alpha is applied again after setColor, so any colour passed in is drawn at about half
        // opacity.
        strokePaint.setAlpha(127);
        invalidate();

    }
}
