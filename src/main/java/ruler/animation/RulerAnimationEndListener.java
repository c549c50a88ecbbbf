/*
 * When an animation on the ruler ends, sets its scrollFinished flag and asks the view to redraw.
 */
package ruler.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.caldatro.module_login.wight.RulerView;

public final class RulerAnimationEndListener extends AnimatorListenerAdapter {
    public final RulerView ruler;
    
    public RulerAnimationEndListener(RulerView ruler) {
        super();
        this.ruler = ruler;
    }
    
    @java.lang.Override
    public void onAnimationEnd(android.animation.Animator animation) {
        RulerView ruler = this.ruler;
        ruler.scrollFinished = true;
        // Without this redraw the new flag has no visible effect until something else invalidates
        // the view.
        ruler.invalidate();
    }
}
