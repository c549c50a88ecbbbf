/*
 * When an animation ends, runs the adapter's own end handling first and then sets the ruler's
 * touchStartX to -1. No redraw is requested here.
 */
package ruler.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.caldatro.module_login.wight.RulerView;

public final class RulerResetEndListener extends AnimatorListenerAdapter {
    public final RulerView ruler;
    
    public RulerResetEndListener(RulerView ruler) {
        super();
        this.ruler = ruler;
    }
    
    @java.lang.Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
        ruler.touchStartX = -1.0F;
    }
}
