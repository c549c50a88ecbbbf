/*
 * Uses a repeating animation to show and speak a 3, 2, 1, Go countdown. remaining starts at 3 and
 * is spoken when the animation starts; each repeat lowers it and shows and speaks the next number,
 * or "Go" at zero. When the animation ends, the view is hidden and the callback is invoked.
 */
package app.sport2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.speech.SpeechProxy;

/**
 * 倒计时动画监听
 */
public final class CountdownAnimationListener implements Animation.AnimationListener {
    public int remaining;
    public final TextView view;
    public final CountdownAnimations.CountdownCallback callback;

    /**
     * @param countdown 倒计时
     */
    public CountdownAnimationListener(TextView countdown, CountdownAnimations.CountdownCallback callback) {
        this.callback = callback;
        this.view = countdown;
        this.remaining = 3;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SpeechProxy.Companion.getInstance().speak(1, String.valueOf(remaining));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is hidden before the callback runs, so the callback already sees it gone.
        view.setVisibility(View.GONE);
        callback.end();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // With the repeat count of 3 set in CountdownAnimations, the repeats give 2, 1 and 0, so
        // the text runs 3, 2, 1, Go.
        remaining--;
        if (remaining == 0) {
            view.setText("Go");
            SpeechProxy.Companion.getInstance().speak(1,"Go!");
        } else {
            // 重复三次3,2,1倒数
            SpeechProxy.Companion.getInstance().speak(1,String.valueOf(remaining));
            view.setText(String.valueOf(remaining));
        }
    }
}
