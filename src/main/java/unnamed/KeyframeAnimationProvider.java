/*
 * Animatable value holding a keyframe list; each createAnimation call wraps the inherited
 * keyframes in a new ValueKeyframeAnimation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class KeyframeAnimationProvider extends AnimatableValueBase {
    public KeyframeAnimationProvider(List list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new ValueKeyframeAnimation(this.keyframes);
    }
}
