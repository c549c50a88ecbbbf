/*
 * On each frame of a float animation, sets the ruler's offset to the animated value, copies it
 * into lastOffset and redraws. Out-of-range values are not clamped here.
 */
package ruler.animation;

import android.animation.ValueAnimator;

import com.caldatro.module_login.wight.RulerView;

public final class RulerOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView ruler;
    
    public RulerOffsetUpdateListener(RulerView ruler) {
        super();
        this.ruler = ruler;
    }
    
    @java.lang.Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        float floatValue = (Float) animation.getAnimatedValue();
        RulerView ruler = this.ruler;
        ruler.offset = floatValue;
        // Both fields are set on every frame, so they hold the same value when the animation
        // stops.
        ruler.lastOffset = ruler.offset;
        ruler.invalidate();
    }
}
