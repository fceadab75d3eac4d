/*
 * Draws one frame of the Indicator animation from progress; the modulo keeps each dot's phase in 0
 * to 1 for any progress.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wang.avi.Indicator;

/**
 * Three dots in a row that grow and shrink one after another, the loading mark of a busy button.
 */
public final class LoadingIndicatorDrawer extends Indicator {

    @Override
    public void draw(Canvas canvas, Paint paint, float progress) {
        Rect bounds = getBounds();
        float spacing = 4f;
        // Six radii plus two gaps fill the shorter side: a 40 by 40 bounds gives (40 − 8) / 6 ≈
        // 5.33.
        float radius = (Math.min(bounds.width(), bounds.height()) - spacing * 2) / 6f;
        // The first dot's centre sits two radii and a gap left of centre, so the middle dot (i =
        // 1) lands exactly on centerX.
        float x = bounds.centerX() - radius * 2 - spacing;
        float y = bounds.centerY();
        for (int i = 0; i < 3; i++) {
            // Each dot lags the previous one by a third of the cycle; its scale runs 1 -> 0.3 -> 1.
            float phase = (progress + (3 - i) / 3f) % 1f;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * phase);
            canvas.drawCircle(x + i * (radius * 2 + spacing), y, radius * scale, paint);
        }
    }
}
