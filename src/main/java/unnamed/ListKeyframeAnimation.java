/*
 * Abstract Lottie keyframe animation that only passes its keyframe list to the base constructor.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class ListKeyframeAnimation extends BaseKeyframeAnimation {

    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
