/*
 * Applies each fling frame to the ruler: it adds the animated integer to the offset, clamps the
 * result, copies it into lastOffset and redraws.
 */
package ruler.animation;

import android.animation.ValueAnimator;

import com.caldatro.module_login.wight.RulerView;

public final class RulerFlingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView ruler;
    
    public RulerFlingUpdateListener(RulerView ruler) {
        super();
        this.ruler = ruler;
    }
    
    @java.lang.Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        RulerView ruler = this.ruler;
        // The animated value is added rather than assigned. For example, a value of -30 on an
        // offset of 100 gives 70.
        ruler.offset += (float) ((Integer) animation.getAnimatedValue()).intValue();
        float offset = ruler.offset;
        int width = ruler.viewWidth;
        // Keep the offset between half the view width and the offset of the largest value
        if (offset >= width / 2) {
            // width / 2 is integer division, so for a width of 101 the upper limit is 50.
            ruler.offset = width / 2;
        } else if (offset <= ruler.valueToOffset(ruler.maxValue)) {
            ruler.offset = ruler.valueToOffset(ruler.maxValue);
        }
        // lastOffset is copied after clamping, so it never holds an out-of-range offset.
        ruler.lastOffset = ruler.offset;
        ruler.invalidate();
    }
}
