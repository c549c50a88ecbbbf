/*
 * Shows a placeholder screen for a missing permission. Every constructor inflates
 * device_no_permission into this frame, so the title, tip, icon and button exist once construction
 * ends. initView then fills them from resource ids. The button click is forwarded to whatever
 * listener setBtnClickListener stored, looked up at click time, so the listener may be set before
 * or after initView.
 */
package com.caldatro.module_device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brarivia.hayloufun.R

/**
 * 无权限提示视图
 */
class NoPermissionView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * JvmOverloads adds a Java overload without btnText; a null btnText leaves the button's text
     * from the layout unchanged.
     */
    @JvmOverloads
    fun initView(
        @StringRes title : Int,
        @StringRes tip : Int,
        @DrawableRes icon : Int,
        @StringRes btnText : Int? = null
    ){
        findViewById<TextView>(R.id.tvName).setText(title)
        findViewById<TextView>(R.id.tvTip).setText(tip)
        findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
        findViewById<Button>(R.id.btnStart).apply{
            if(btnText != null){
                setText(btnText)
            }
            // The stored listener is read when the click happens, so a click with no listener set
            // does nothing.
            setOnClickListener { view ->
                btnOnClickListener?.onClick(view)
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Attaching to this view makes the layout's root a child of the frame, which is what lets
        // findViewById in initView succeed.
        View.inflate(context, R.layout.device_no_permission, this)
    }

    private var btnOnClickListener: OnClickListener? = null

    fun setBtnClickListener(onClickListener: OnClickListener) {
        this.btnOnClickListener = onClickListener
    }


}
