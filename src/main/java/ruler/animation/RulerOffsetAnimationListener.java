/*
 * Moves the ruler's offset straight to each value of a float animation, mirrors it into lastOffset
 * and redraws, with no clamping.
 */
package ruler.animation;

import android.animation.ValueAnimator;

import com.caldatro.module_login.wight.RulerView;

public final class RulerOffsetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView ruler;
    
    public RulerOffsetAnimationListener(RulerView ruler) {
        super();
        this.ruler = ruler;
    }
    
    @java.lang.Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        // The animator must produce Float values. An Integer value would make this cast throw
        // ClassCastException.
        float floatValue = (Float) animation.getAnimatedValue();
        RulerView ruler = this.ruler;
        ruler.offset = floatValue;
        ruler.lastOffset = ruler.offset;
        ruler.invalidate();
    }
}
