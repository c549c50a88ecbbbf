/*
 * Shows 3 on a text view and runs a combined fade-out and zoom, repeated so that the attached
 * listener can count down and call cb at the end.
 */
package app.sport2;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public final class CountdownAnimations {

    public static <T extends TextView> void startCountdown(T view, CountdownCallback cb) {
        view.setText(String.valueOf(3));
        view.setVisibility(View.VISIBLE);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        // The scale grows from 0.1 to 1.3 around the view's center.
        ScaleAnimation scaleAnim = new ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // A repeat count of 3 gives four one-second cycles, about 4 s in all, one for each of 3,
        // 2, 1 and Go.
        scaleAnim.setRepeatCount(3);
        alphaAnim.setRepeatCount(3);
        alphaAnim.setDuration(1000);
        scaleAnim.setDuration(1000);
        // Only the scale animation carries the listener, so its start, repeats and end drive the
        // countdown.
        scaleAnim.setAnimationListener(new CountdownAnimationListener(view, cb));
        // Passing true makes both animations share the set's interpolator.
        AnimationSet anims = new AnimationSet(true);
        anims.addAnimation(alphaAnim);
        anims.addAnimation(scaleAnim);

        view.startAnimation(anims);
    }

    public interface CountdownCallback {
        void end();
    }
}
