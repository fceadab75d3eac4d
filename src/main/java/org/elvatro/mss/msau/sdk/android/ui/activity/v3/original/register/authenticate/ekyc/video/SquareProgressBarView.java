/*
 * Strokes a rounded-rectangle outline around the view and draws only the part that matches the
 * current progress. It begins a quarter of the way along the outline and wraps past the end back
 * to its start. onSizeChanged builds squarePath and hands it to pathMeasure. onDraw slices
 * segments from pathMeasure, and setProgress stores a 0..1 fraction and requests a redraw.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

public class SquareProgressBarView extends View {

    public Paint trackPaint;
    public Paint progressPaint;
    public Path squarePath;
    public PathMeasure pathMeasure;
    public float progress = 0; // 0.0 đến 1.0

    public SquareProgressBarView(Context context) {
        super(context);
        initPaints();
    }

    public SquareProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        // Track: nền trong suốt
        trackPaint = new Paint();
        // The track colour has zero alpha, so the track stroke is drawn but not visible.
        trackPaint.setColor(Color.parseColor("#00FFFFFF")); // trắng trong suốt, không thấy
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4f);
        trackPaint.setAntiAlias(true);

        // Progress: màu trắng
        progressPaint = new Paint();
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4f);
        progressPaint.setAntiAlias(true);

        // Path và measure
        squarePath = new Path();
        pathMeasure = new PathMeasure();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before the first onSizeChanged the measure has no path and its length is 0, so nothing
        // is drawn.
        if (pathMeasure.getLength() == 0) return;

        // Vẽ nền track
        canvas.drawPath(squarePath, trackPaint);

        // Tính length progress
        float totalLength = pathMeasure.getLength();
        float progressLength = totalLength * progress;
        float startOffset = totalLength * 0.25f; // bắt đầu từ 1/4 chiều dài path

        Path progressPath = new Path();
        // Example: total 400, progress 0.9 gives length 360 from 100. That passes 400, so it draws
        // 100..400, then 0..60 as a separate contour.
        if (startOffset + progressLength <= totalLength) {
            pathMeasure.getSegment(startOffset, startOffset + progressLength, progressPath, true);
        } else {
            // Nếu vượt quá cuối path, cắt thành 2 đoạn
            pathMeasure.getSegment(startOffset, totalLength, progressPath, true);
            float remaining = (startOffset + progressLength) - totalLength;
            pathMeasure.getSegment(0, remaining, progressPath, true);
        }

        // Vẽ progress màu trắng trực tiếp trên track
        canvas.drawPath(progressPath, progressPaint);
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        squarePath.reset();
        // Half the stroke width is inset so the stroke stays inside the view. The 4px width and
        // 25px corner radius are raw pixels, not scaled by density.
        float padding = trackPaint.getStrokeWidth() / 2;
        squarePath.addRoundRect(padding, padding, w - padding, h - padding, 25, 25, Path.Direction.CW);
        pathMeasure.setPath(squarePath, false);
    }

    public void setProgress(int progressPercent) {
        // The percent is clamped to 0..100 first, so 150 gives 1.0 and -5 gives 0.
        this.progress = Math.max(0, Math.min(100, progressPercent)) / 100f;
        invalidate();
    }
}
