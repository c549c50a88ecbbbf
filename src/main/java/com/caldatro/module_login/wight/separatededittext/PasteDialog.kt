/*
 * Shows a small dialog just below an anchor view, using the dialog_paste layout, and runs
 * onPasteClick when its text view is tapped. onStart places the window at the anchor's window
 * coordinates, shifted down by 65% of the anchor's height. It also clears the window background
 * and padding, so only the layout itself shows.
 */
package com.caldatro.module_login.wight.separatededittext

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import loginres.R

class PasteDialog(context: Context, private val view: View) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_paste)
    }

    /**
     * Read at tap time, so it can be set any time before the tap. The dialog dismisses itself
     * after calling it.
     */
    var onPasteClick:(()->Unit)?=null

    override fun onStart() {
        super.onStart()
        val location = IntArray(2)
        view.getLocationInWindow(location)
        window?.apply {
            setDimAmount(0.2f)
            val params = attributes
            params.x = location[0]
            params.y = location[1] + (view.height * 0.65).toInt()
            attributes = params
            // TOP | START gravity makes params.x and params.y offsets from the top-left corner of
            // the window.
            setGravity(Gravity.TOP or Gravity.START)
            decorView.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                setPadding(0, 0, 0, 0)
            }
        }
        findViewById<TextView>(R.id.text).setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
