/*
 * Shows a small dialog placed just below a given anchor view; tapping its text runs an optional
 * paste callback and then closes the dialog. The layout is inflated once in onCreate. Position,
 * dim level, transparent background and the click listener are applied in onStart, so they are
 * computed again each time the dialog is shown. The callback is read only at tap time, so it can
 * be set before showing or while shown.
 */
package com.caldatro.module_login.wight.separatededittext

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.function.ZeroArgFunction
import com.brarivia.hayloufun.R

class CustomPasteDialog(context: Context, private val view: View) : Dialog(context) {
    /**
     * When this is null, a tap only dismisses the dialog.
     */
    private var onPasteClick: ZeroArgFunction? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customview_dialog_paste)
    }

    fun getOnPasteClick(): ZeroArgFunction? = onPasteClick

    fun setOnPasteClick(call: ZeroArgFunction?) {
        this.onPasteClick = call
    }

    override fun onStart() {
        super.onStart()
        // 获取目标view在窗口中的位置
        val location = IntArray(2)
        // Fills location with the anchor's x and y in its window; if the view is not yet laid out,
        // both can be 0.
        view.getLocationInWindow(location)
        if (null != window) {
            window!!.setDimAmount(0.2f)
            // 设置弹框位置为 view 正下方
            val params = window!!.attributes
            params.x = location[0] // 设置相对于父布局的 x 轴坐标

            // For an anchor whose top is at y = 400 and whose height is 100, y = 400 + 65 = 465,
            // so the dialog overlaps the lowest 35% of the anchor.
            params.y = location[1] + (view.height * 0.65).toInt() // 设置相对于父布局的 y 轴坐标
            // The attributes are assigned back so the changed x and y take effect on the window.
            window!!.attributes = params
            // 设置窗口的重力为左上角
            window!!.setGravity(Gravity.TOP or Gravity.START)

            // 设置窗口的背景为透明
            val decorView = window!!.decorView
            decorView.setBackgroundColor(
                ContextCompat.getColor(
                    decorView.context,
                    android.R.color.transparent
                )
            )

            // 设置窗口的内边距为0
            decorView.setPadding(0, 0, 0, 0)
        }
        val textView = findViewById<TextView>(R.id.text)
        // The listener is set again on every onStart, replacing the previous one and never adding
        // a second.
        textView.setOnClickListener { v ->
            onPasteClick?.invoke()
            // The callback runs before dismiss, while the dialog is still showing.
            dismiss()
        }
    }


}
