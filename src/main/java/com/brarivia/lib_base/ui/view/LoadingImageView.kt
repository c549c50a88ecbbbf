/*
 * An image view that spins continuously while it is attached to a window. Each instance loads the
 * rotation from anim_rotate_loading once. The animation starts on attach and is cleared on detach,
 * so a view that is not in a window does not animate.
 */
package com.brarivia.lib_base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.brarivia.hayloufun.R

class LoadingImageView : androidx.appcompat.widget.AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val lir = LinearInterpolator()
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_loading)
        // The linear interpolator replaces the one from the resource, so the spin keeps a constant
        // speed with no easing at each cycle.
        rotateAnimation.interpolator = lir
    }

    private lateinit var rotateAnimation: Animation

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 将动画添加到LoadingView上并启动
        startAnimation(rotateAnimation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清除动画
        clearAnimation()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

}
