/*
 * Animates a point along a path. For a PathKeyframe, the point is the position at keyframeProgress
 * times the path's length, found with a reused PathMeasure. A value callback that returns non-null
 * overrides this, and keyframes without a path return their start value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends ListKeyframeAnimation {
  /**
   * The same object is returned from getValue and overwritten on each call, so callers must copy
   * it to keep a value.
   */
  public final PointF pointF = new PointF();
  public final float[] position = new float[2];
  public PathMeasure pathMeasure = new PathMeasure();
  public PathKeyframe cachedKeyframe;

  public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.getPath();

    if (path == null) {
      return keyframe.startValue;
    }

    if (this.valueCallback != null) {
      PointF value = this.valueCallback
          .getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue,
              pathKeyframe.endValue, getLinearKeyframeProgress(), keyframeProgress,
              getKeyframeProgress());
      if (value != null) {
        return value;
      }
    }

    // The path is re-measured only when the keyframe changes, not on every frame. For example,
    // progress 0.5 on a path 200 pixels long gives distance 100, the path's midpoint.
    if (cachedKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      cachedKeyframe = pathKeyframe;
    }
    float length = pathMeasure.getLength();
    float distance = keyframeProgress * length;
    pathMeasure.getPosTan(distance, position, null);
    pointF.set(position[0], position[1]);

    return pointF;
  }
}
