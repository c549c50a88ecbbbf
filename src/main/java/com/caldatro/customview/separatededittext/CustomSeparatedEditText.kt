package com.caldatro.customview.separatededittext

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.function.ZeroArgFunction
import com.caldatro.module_login.wight.separatededittext.CustomPasteDialog

/**
 * The code / password entry: a field of maxLength characters. The listener hears the whole text
 * once it reaches maxLength, and hears when the field is emptied. A long press offers to paste the
 * code from the clipboard (CustomPasteDialog, under the field).
 */
class CustomSeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    interface TextChangeListener {
        /** The field holds maxLength characters. */
        fun onTextChanged(text: CharSequence)
        fun onComplete() {}
        fun onTextCleared() {}
    }

    private var maxLength = 6
    private var listener: TextChangeListener? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s ?: return
                if (text.isEmpty()) {
                    listener?.onTextCleared()
                } else if (text.length == maxLength) {
                    listener?.onTextChanged(text.toString())
                    listener?.onComplete()
                }
            }
        })
        setOnLongClickListener {
            CustomPasteDialog(context, this).apply {
                setOnPasteClick(object : ZeroArgFunction {
                    override fun invoke() = pasteClipboard()
                })
            }.show()
            true
        }
    }

    /** The clipboard's text, as far as it fits. */
    private fun pasteClipboard() {
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        setText(clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.trim())
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setTextChangedListener(listener: TextChangeListener) {
        this.listener = listener
    }

    fun clearText() {
        setText("")
    }
}
