/*
 * Loading overlay that inflates its icon-and-text layout into this LinearLayout and spins the icon
 * without end from construction onward. Setters change the text, icon or text colour afterwards.
 * Each setter does nothing if its view was not found in the layout.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

class FullScreenLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These initializers sit above the init block, so they run first; placed after it, they would
     * reset the views found by init() to null.
     */
    private var mLoadingIv: ImageView? = null
    private var mLoadingTv: TextView? = null
    init {
        init()
    }
    /**
     * 设置文本内容
     */
    fun setLoadingTextContent(content: String) {
        mLoadingTv?.text = content
    }
    /**
     * 设置文本内容
     */
    fun setLoadingTextContent(@StringRes content: Int) {
        mLoadingTv?.text = context.getString(content)
    }
    private fun init() {
        View.inflate(context, R.layout.common_full_loading, this)
        mLoadingIv = findViewById(R.id.iv_common_full_icon)
        mLoadingTv = findViewById(R.id.tv_common_full_content)
        rotateAnimation()
    }
    private fun rotateAnimation() {
        // Turns once around the icon's centre every 3000 ms at constant speed; a repeatCount of -1
        // repeats it without end.
        val rotateAnimation = RotateAnimation(
            0F, 360F,
            RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F
        )
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 3000
        rotateAnimation.repeatCount = -1
        rotateAnimation.interpolator = LinearInterpolator()
        mLoadingIv?.startAnimation(rotateAnimation)
    }
    /**
     * 设置加载图标
     * @param iconResId 图片Id
     */
    fun setLoadingIcon(iconResId: Int) {
        mLoadingIv?.setImageResource(iconResId)
    }
    /**
     * 设置字体颜色
     * @param color 颜色Id
     */
    fun setLoadingTextColor(@ColorRes color: Int) {
        // Takes a colour resource id, not a colour value, and resolves it against this view's
        // context.
        mLoadingTv?.setTextColor(ContextCompat.getColor(context, color))
    }

}
