/*
 * A title bar inflated from view_title_bar. Its setters configure the back button, center title,
 * text button, right icon, exit-edit button and line, and most return the same instance so calls
 * can be chained. Each setter looks up its child by id, makes it visible and wraps the listener so
 * the listener receives that child view. The back, text and exit-edit views are cached in fields.
 * The show and hide helpers touch only the fields that are already set, so they do nothing before
 * the matching setter or initView has run.
 */
package com.brarivia.lib_base.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.R.id as ViewIds
import density.FileSizeFormatter

class TitleBarView : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private lateinit var mCenterTitle: TextView
    /**
     * Set by initView, so it is ready once the view is constructed; the back setters look it up
     * again anyway.
     */
    internal lateinit var mBtnBack: View
    /**
     * Set only by setBtnTextClickListener; until then, showBtnText and hideBtnText do nothing.
     */
    internal lateinit var mBtnText: TextView
    /**
     * Set only by setBtnExitEditStatusClickListener.
     */
    internal lateinit var mExitEditStatus: View

    fun setBtnExitEditStatusClickListener(
        listener: View.OnClickListener?
    ): TitleBarView {
        return setBtnExitEditStatusClickListener(listener, false)
    }


    fun setBtnExitEditStatusClickListener(
        listener: View.OnClickListener?,
        isShow: Boolean
    ): TitleBarView {
        // Throws if the inflated layout lacks this id. When isShow is false, the view keeps the
        // visibility it already has.
        mExitEditStatus = findViewById(ViewIds.iv_exit_edit_status)
            ?: throw NullPointerException("not found mExitEditStatus")
        if (isShow) {
            mExitEditStatus.visibility = View.VISIBLE
        }
        mExitEditStatus.setOnClickListener {
            listener?.onClick(mExitEditStatus)
        }
        return this
    }


    //初始化视图
    private fun initView() {
        //加载布局到控件里
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true)
        mBtnBack = findViewById(ViewIds.iv_back_icon)
    }

    fun hideBtnExitEditStatus() {
        if (::mBtnBack.isInitialized) {
            mBtnBack.visibility = View.VISIBLE
        }
        if (::mExitEditStatus.isInitialized) {
            mExitEditStatus.visibility = View.GONE
        }
    }

    fun hideBtnText(): TitleBarView {
        if (::mBtnText.isInitialized) {
            mBtnText.visibility = View.GONE
        }
        return this
    }


    //设置返回按钮点击事件
    fun setBtnBackClickListener(listener: View.OnClickListener?): TitleBarView {
        mBtnBack =
            findViewById(ViewIds.iv_back_icon) ?: throw NullPointerException("not found iv_back_icon")
        mBtnBack.visibility = View.VISIBLE
        mBtnBack.setOnClickListener {
            listener?.onClick(mBtnBack)
        }
        return this
    }

    //设置返回按钮点击事件
    fun setBtnBackEnabled(isEnabled: Boolean): TitleBarView {
        mBtnBack =
            findViewById(ViewIds.iv_back_icon) ?: throw NullPointerException("not found iv_back_icon")
        // A click calls onBackPressed only when the context is an Activity; otherwise the button
        // shows but does nothing.
        mBtnBack.visibility = if (isEnabled) View.VISIBLE else View.GONE
        mBtnBack.setOnClickListener {
            if (context is Activity) {
                (context as Activity).onBackPressed()
            }
        }
        return this
    }

    fun setBtnTextClickListener(listener: View.OnClickListener?, text: String?): TitleBarView {
        mBtnText = findViewById(ViewIds.btn_text) ?: throw NullPointerException("not found btn_text")
        mBtnText.text = text
        mBtnText.visibility = View.VISIBLE
        mBtnText.setOnClickListener {
            listener?.onClick(mBtnText)
        }
        return this
    }

    fun setCenterTitle(title: String?): TitleBarView {
        // A null title clears the text but still makes the view visible.
        mCenterTitle = findViewById(ViewIds.tv_center_title)
        mCenterTitle.visibility = View.VISIBLE
        mCenterTitle.text = title
        return this
    }

    /**
     * Unlike the other setters, this returns nothing and passes the listener through unwrapped.
     */
    fun setRightIconAndListener(iconId: Int, listener: OnClickListener) {
        findViewById<ImageView>(ViewIds.iv_right_icon).apply {
            visibility = View.VISIBLE
            setImageResource(iconId)
            setOnClickListener(listener)
        }
    }

    companion object

    /**
     * Sets the view_line height to 1dp, converted to pixels through FileSizeFormatter.dpToPx.
     */
    fun setViewLineDP(): TitleBarView {
        val view =
            findViewById<View?>(ViewIds.view_line) ?: throw NullPointerException("not found view_line")
        val layoutParams = view.layoutParams
        layoutParams.height = FileSizeFormatter.dpToPx(1f)
        view.layoutParams = layoutParams
        return this
    }

    /**
     * Swaps the back button for the exit-edit button; hideBtnExitEditStatus reverses the swap.
     */
    fun showBtnExitEditStatus() {
        if (::mBtnBack.isInitialized) {
            mBtnBack.visibility = View.GONE
        }
        if (::mExitEditStatus.isInitialized) {
            mExitEditStatus.visibility = View.VISIBLE
        }
    }

    fun showBtnText(): TitleBarView {
        if (::mBtnText.isInitialized) {
            mBtnText.visibility = View.VISIBLE
        }
        return this
    }

}
