/*
 * Shows a spinning refresh icon while visible and no image while hidden, driven entirely by
 * setVisibility. The rotation animation is loaded once and reused, and it is cancelled on hide and
 * on detach.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class LoadingImageView extends androidx.appcompat.widget.AppCompatImageView {

    Animation mAnimation;

    public LoadingImageView(@NonNull Context context) {
        super(context);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimation != null) {
            mAnimation.cancel();
            clearAnimation();
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // The animation is loaded lazily on the first visibility change and kept for later calls.
        if (mAnimation == null) {
            mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat);
        }

        // Only VISIBLE starts the spin; INVISIBLE and GONE both drop the drawable and stop the
        // animation.
        if (visibility == VISIBLE) {
            setImageResource(R.drawable.common_ic_refresh);
            startAnimation(mAnimation);
        } else {
            setImageDrawable(null);

            if (mAnimation != null) {
                mAnimation.cancel();
                clearAnimation();
            }
        }
    }
}
