package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the expandable-layout library, which no registry here serves: a frame whose height animates between
 * nothing and its content's height. Only what the SDK's FAQ list calls.
 */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;
    private float expansion;
    private float parallax;
    private int duration = 300;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no layout attributes, so duration, expansion, parallax and orientation set
     * in XML are ignored, unlike the library's layout, which reads them.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpansion(0f);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        float target = expanded ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (!isLaidOut() || duration <= 0) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void setParallax(float parallax) {
        this.parallax = Math.max(0f, Math.min(1f, parallax));
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        float offset = getMeasuredHeight() * (1f - expansion) * parallax;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(-offset);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
