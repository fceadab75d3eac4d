/*
 * Models a position animated as two independent float values, one per axis. It counts as static
 * only when both axes are static, and builds its runtime animation by creating one animation for x
 * and one for y and combining them into a single path animation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

/**
 * Container class for an animatable position whose x and y values are separated.
 */
public class AnimatableSplitDimensionPathValue implements AnimatableValue {
  public final AnimatableFloatValue xDimension;
  public final AnimatableFloatValue yDimension;

  public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension,
      AnimatableFloatValue yDimension) {
    this.xDimension = xDimension;
    this.yDimension = yDimension;
  }

  @Override public boolean isStatic() {
    return xDimension.isStatic() && yDimension.isStatic();
  }

  @Override public BaseKeyframeAnimation createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xDimension.createAnimation(), yDimension.createAnimation());
  }

  /**
   * Always throws, since there is no single keyframe list for the pair; callers must use
   * createAnimation or the per-axis values instead.
   */
  @Override public List getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }
}
