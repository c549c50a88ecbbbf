/*
 * A centered popup for entering one line of text, titled from a string resource, with an optional
 * byte limit. onCreate wires the views. When maxInputLength is positive, a text watcher enables or
 * disables the confirm button and trims pasted or typed text that would go past the limit. Confirm
 * passes non-blank text to confirmListener and then closes the popup; cancel only closes it.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R

class DeviceInputDialog(
    context: Context,
    @StringRes val titleId: Int,
    val maxInputLength: Int = 0,
    val tagVisible: Int = 0,
    @StringRes val confirmId: Int = 0,
    private val confirmListener: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.device_input_dialog
    }

    init {
        popupInfo = PopupInfo().apply { a = true; b = true; c = true; d = false }
    }

    override fun onCreate() {
        super.onCreate()

        val title: TextView = findViewById(R.id.tvTitle)
        val contentEt: EditText = findViewById(R.id.etContent)
        val confirmTv: TextView = findViewById(R.id.confirm)
        val cancelTv: View = findViewById(R.id.cancel)
        val tag :View = findViewById(R.id.device_textview49)

        title.setText(titleId)

        // tagVisible is used directly as a View visibility constant, so the default 0 means
        // View.VISIBLE.
        tag.visibility = tagVisible

        // A confirmId of 0 leaves the confirm label set by the layout.
        if (confirmId != 0) {
            confirmTv.setText(confirmId)
        }

        // With a limit of 0 or less, no watcher is added, so there is no byte cap and the confirm
        // button's enabled state is never changed here.
        if (maxInputLength > 0) {

            contentEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Confirm is enabled only when this change inserted characters into non-empty
                    // text; a deletion disables it and skips trimming.
                    if (s?.toString()?.isNotEmpty() == true && count > 0 && maxInputLength > 0) {
                        confirmTv.isEnabled = true
                    } else {
                        confirmTv.isEnabled = false
                        return
                    }

                    // 按 UTF-8 字节数截断新输入的内容
                    var input = ""
                    var lastValue = count
                    // Keeps the first lastValue inserted characters, dropping one at a time until
                    // the UTF-8 size fits and no surrogate pair is split. Example: limit 4, text
                    // "ab", paste "你好": "ab你好" is 8 bytes and "ab你" is 5, so only "ab" (2 bytes)
                    // is kept.
                    do {
                        input = s.toString().substring(0, start + lastValue) +
                                s.toString().substring(start + count)
                        val bytes = "${input}".toByteArray()
                        if (bytes.size < maxInputLength + 1 && !(lastValue in 1 until count &&
                                    Character.isHighSurrogate(s.toString()[start + lastValue - 1]))) {
                            break
                        }
                    } while (lastValue-- > 0)

                    // Rewrites the field only when trimming happened, and places the cursor after
                    // the kept part of the insertion.
                    if (input != s.toString()) {
                        contentEt.setText(input)
                        contentEt.setSelection(start + lastValue)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Blank text is not sent to the listener, but the popup still closes.
        confirmTv.setOnClickListener {
            if (contentEt.text.toString().isNotBlank()) {
                confirmListener.invoke(contentEt.text.toString())
            }
            dismiss()
        }

        cancelTv.setOnClickListener {
            dismiss()
        }
    }
}
