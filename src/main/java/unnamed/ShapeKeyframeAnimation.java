/*
 * Keyframe animation that produces Path values by interpolating between a keyframe's start and end
 * shapes.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public final ShapeData shapeData = new ShapeData();
    public final Path shapePath = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Path i(Keyframe keyframe, float progress) {
        // The same ShapeData and Path are reused on every call, so the returned Path is
        // overwritten by the next call and must be copied if it is kept.
        this.shapeData.interpolateBetween((ShapeData) keyframe.startValue, (ShapeData) keyframe.endValue, progress);
        MiscUtils.getPathFromData(this.shapeData, this.shapePath);
        return this.shapePath;
    }
}
