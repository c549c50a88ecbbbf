/*
 * An image view that spins nonstop while it is attached to a window. The rotation animation is
 * loaded once and given a linear interpolator for constant speed. It starts on attach and is
 * cleared on detach, so it stops when the view leaves the window.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.brarivia.hayloufun.R

/**
 * 加载中View
 */
class LoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val rotateAnimation: Animation

    init {
        rotateAnimation =
            AnimationUtils.loadAnimation(context, R.anim.anim_rotate_loading).apply {
                interpolator = LinearInterpolator()
            }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.startAnimation(rotateAnimation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the animation here means a view that is attached again gets a fresh start from
        // onAttachedToWindow.
        this.clearAnimation()
    }
}
