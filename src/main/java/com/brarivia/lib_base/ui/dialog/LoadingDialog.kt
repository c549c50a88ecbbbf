/*
 * Shows a centered, wrap-content XPopup dialog with a loading icon and an optional message.
 * onCreate binds the icon and message. setTipsText can change the message later, but only after
 * onCreate has found the text view.
 */
package com.brarivia.lib_base.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.R.id as ViewIds

@SuppressLint("ViewConstructor")
class LoadingDialog(
    private val loadingIcon: Int,
    context: Context,
    val msg: String? = null
) : CenterPopupView(context) {

    /**
     * Null until onCreate runs, so setTipsText calls made before then are ignored.
     */
    private var tvMsg: TextView? = null

    override fun getImplLayoutId() = R.layout.base_dialog_loading
    override fun getPopupHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getPopupWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(ViewIds.iv_loading).setImageResource(loadingIcon)
        tvMsg = findViewById(ViewIds.tv_loading_msg)
        // A null or empty msg hides the message view entirely instead of showing blank text.
        if (msg.isNullOrEmpty()) {
            tvMsg!!.visibility = View.GONE
        } else {
            tvMsg!!.visibility = View.VISIBLE
            tvMsg!!.text = msg
        }
    }

    fun setTipsText(msg: String) {
        // Changes only the text; the visibility stays as onCreate set it.
        tvMsg?.text = msg
    }
}
