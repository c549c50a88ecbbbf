/*
 * Base PopupWindow that inflates a data-binding layout at construction, exposes it as binding, and
 * hands binding and window to the optional function so callers can wire their views. Showing
 * through showAtDropDownLeft dims the host activity to 0.7 and sets isShowDialog. The dismiss
 * listener installed in init restores full alpha, clears the flag, then forwards to the listener
 * given to setDismissListener.
 */
package com.caldatro.lib_common.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caldatro.lib_common.utils.dpIntToPx

open class BasePopWindow<T : ViewDataBinding>(
    var layoutId: Int,
    var context: Context,
    var function: ((T, PopupWindow) -> Unit)? = null
) :
    PopupWindow() {
    /**
     * Assigned in initPopupWindow during init, so it is ready once the constructor returns.
     */
    lateinit var binding: T
    /**
     * Kept apart from the window's own dismiss listener, which init already uses for restoring
     * alpha; calling setOnDismissListener directly would replace that restore.
     */
    private var dismissListen: OnDismissListener? = null
    var isShowDialog = false
    open fun backgroundAlpha(context: Context?, bgAlpha: Float) {
        if (context == null) {
            return
        }
        // The context must be an Activity, since any other Context type makes this cast throw.
        val activity = context as Activity
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        // Values below 1 add the dim flag, and 1 or more clears it, so 0.7 dims and 1.0 undoes it.
        if (bgAlpha < 1) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Reassigning the attributes is what applies the new alpha to the window.
        activity.window.attributes = lp
    }

    private fun initPopupWindow() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        contentView = binding.root
        setContentView(contentView)
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isTouchable = true
        // 设置点击菜单以外其他地方弹出框消失
        this.isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // Runs last, so the function sees the final size, touch settings and binding.
        function?.invoke(binding, this)
    }


    fun setDismissListener(onDismissListener:OnDismissListener?) {
        this.dismissListen = onDismissListener
    }
    /**
     * 从左边小角落向下拉出弹窗
     * @param parent
     */
    open fun showAtDropDownLeft(parent: View) {
        backgroundAlpha(context, 0.7f)
        // A GONE anchor has no position on screen, so the window is placed at offset 0,0 of the
        // anchor's window; otherwise it drops 5dp below the anchor.
        if (parent.visibility == View.GONE) {
            showAtLocation(parent, 0, 0, 0)
        } else {
            showAsDropDown(parent, 0, dpIntToPx(5).toInt())
        }

        isShowDialog = true
    }
    /**
     * Declared after the fields so their initializers have run before initPopupWindow and the
     * listener use them.
     */
    init {
        initPopupWindow()
        setOnDismissListener {
            backgroundAlpha(context, 1.0f)
            isShowDialog = false
            dismissListen?.onDismiss()
        }
    }
}
