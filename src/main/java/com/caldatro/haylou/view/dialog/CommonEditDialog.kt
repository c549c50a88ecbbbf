/*
 * Shows a modal edit dialog with an optional title, one or two buttons and a text field whose
 * content is capped by character count when maxLength is positive, and by UTF-8 byte count
 * (maxBytes) otherwise. onCreate inflates the layout, applies the cap to inputContent, wires the
 * buttons, and installs a TextWatcher before seeding the field, so the seeded text is trimmed and
 * capped too. The watcher keeps mNickName as the current trimmed, capped value and reports it to
 * onEditTextChangeListener. The buttons hide the keyboard, dismiss, then call their listener; the
 * edited value is exposed through mNickName rather than passed to those listeners.
 */
package com.caldatro.haylou.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.caldatro.lib_common.base.BaseDialog
import com.caldatro.haylou.databinding.DialogEditnameLayoutBinding
import com.brarivia.hayloufun.R

class CommonEditDialog(
    context: Context,
    private val title: CharSequence? = null,
    private val positiveText: CharSequence? = null,
    private val negativeText: CharSequence? = null,
    private val positiveListener: View.OnClickListener? = null,
    private val negativeListener: View.OnClickListener? = null,
    private val onEditTextChangeListener: OnEditTextChangeListener? = null,
    private val titleGravity: Int,
    private val isSinglePositiveButton: Boolean,
    private val isCancelableOnTouchOutside: Boolean,
    private val isVisibleTip: Boolean = true,
    private var inputContent: String = "",
    private var maxBytes: Int = 60, // 设置最大字节数限制
    private var tips: CharSequence? = null,
    private var maxLength: Int = 0 //自定义编辑框最大字符数
) : BaseDialog(context, R.style.CommonDialog) {
    lateinit var binding: DialogEditnameLayoutBinding
    /**
     * Latest trimmed and capped text. It starts as the byte-capped inputContent and is replaced on
     * every watcher pass, including the pass triggered by the setText at the end of onCreate.
     */
    var mNickName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_editname_layout,
            null,
            false
        )
        setContentView(binding.root)
        //点击空白处是否可取消
        this.setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        if (window != null && window!!.attributes != null) {
            val lp: WindowManager.LayoutParams? = window!!.attributes
            // Dialog width is 80% of the display width, e.g. 864 px on a 1080 px display.
            lp!!.width = (window!!.windowManager.defaultDisplay.width * 0.8).toInt() // 设置宽度
        }
        if (title == null) {
            binding.tvCommonTitle.visibility = View.GONE
        } else {
            binding.tvCommonTitle.visibility = View.VISIBLE
            binding.tvCommonTitle.text = title
            binding.tvCommonTitle.gravity = Gravity.CENTER
            // A titleGravity of 0 keeps the centred default; any other value overrides it.
            if (titleGravity != 0) {
                binding.tvCommonTitle.gravity = titleGravity
            }
        }

        // 根据字节数限制输入内容，使内容不超过最大字节数
        if (maxLength <= 0 && maxBytes > 0) {
            // Byte mode cuts the seed to its first maxBytes UTF-8 bytes, e.g. with maxBytes 60, 21
            // three-byte CJK characters (63 bytes) become 20 characters.
            val inputBytes = inputContent.toByteArray()
            if (inputBytes.size > maxBytes) {
                inputContent = String(inputBytes.sliceArray(0 until maxBytes))
            }
            mNickName = inputContent
        } else {
            mNickName = inputContent
        }
        // Single-button mode hides cancel and never attaches a click handler to it.
        if (isSinglePositiveButton) {
            binding.tvCommonCancel.visibility = View.GONE
        } else {
            binding.tvCommonCancel.visibility = View.VISIBLE
            if (negativeText != null) {
                binding.tvCommonCancel.text = negativeText
            }
            // The keyboard is hidden before dismiss(), and negativeListener is called only after
            // the dialog is dismissed.
            binding.tvCommonCancel.setOnClickListener {
                KeyboardUtils.hideSoftInput(binding.etValue)
                dismiss()
                negativeListener?.onClick(it)
            }
        }
        // A null tips keeps the layout's own hint; isVisibleTip false clears the hint regardless
        // of tips.
        if (isVisibleTip) {
            tips?.let {
                binding.etValue.hint = it
            }
        } else {
            binding.etValue.hint = ""
        }
        if (positiveText != null) {
            binding.tvCommonConfirm.text = positiveText
        }
        // Same order as cancel: hide keyboard, dismiss, then call positiveListener.
        binding.tvCommonConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etValue)
            dismiss()
            positiveListener?.onClick(it)
        }

        // The counter is filled only in character mode; in byte mode tvLimitSize and tvValueSize
        // keep their layout values.
        if (maxLength > 0) {
            binding.tvLimitSize.text = "/${maxLength}"
            binding.tvValueSize.text = "${mNickName.length}"
        }
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val nameMaxLength = maxLength
                if (nameMaxLength > 0) { //如果有设置maxLength值 按maxLength这个值判断字符长度
                    val name = s?.toString()?.trim() ?: ""
                    // Length is measured after trim(). Calling setText here re-enters this
                    // watcher, and the nested pass finds the text within the limit and takes the
                    // else branch, so the recursion stops after one level.
                    val maxLengthText = if (name.length > nameMaxLength) {
                        val lengthText = name.slice(0 until nameMaxLength)
                        binding.etValue.setText(lengthText)
                        binding.etValue.setSelection(lengthText.length)
                        lengthText
                    } else {
                        name
                    }
                    mNickName = maxLengthText
                    binding.tvValueSize.text = "${mNickName.length}"
                    onEditTextChangeListener?.onInputChanged(binding.etValue, mNickName)
                } else {
                    // Byte mode measures the untrimmed text. Example with maxBytes 60: 59 ASCII
                    // letters plus one three-byte character make 62 bytes, so the 60-byte slice
                    // ends in a stray byte that decodes to U+FFFD, and trimEnd drops it, leaving
                    // the 59 letters.
                    val name = s?.toString()?.trim() ?: ""
                    // 获取当前输入内容的字节数
                    val inputBytes = s.toString().toByteArray()

                    // 根据字节数限制输入内容
                    val maxNameByLength = if (inputBytes.size > maxBytes) {
                        // 截断字节数到最大字节数
                        val truncatedBytes = s.toString().toByteArray()
                            .sliceArray(0 until maxBytes)
                        // 将字节转换为字符串，去掉截断产生的残缺字符
                        val maxNameByLength = String(truncatedBytes).trimEnd('\uFFFD')
                        // 替换输入框内容，光标移到末尾
                        binding.etValue.setText(maxNameByLength)
                        binding.etValue.setSelection(maxNameByLength.length)
                        // Only mNickName is trimmed; the field keeps the untrimmed cut text.
                        maxNameByLength.trim()
                    } else {
                        name
                    }
                    mNickName = maxNameByLength
                    // 通知监听器
                    onEditTextChangeListener?.onInputChanged(binding.etValue, mNickName)
                }
            }
        })
        // 拦截回车键
        binding.etValue.setOnEditorActionListener { _, _, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        // Seeding after the watcher is attached runs the text through it, setting mNickName and
        // the counter.
        binding.etValue.setText(inputContent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.etValue.requestFocus()
        // The cursor position uses mNickName's length, which the watcher has just set.
        binding.etValue.setSelection(mNickName.length)

        KeyboardUtils.showSoftInput(binding.etValue)
    }


    /**
     * Receives the edit field and the trimmed, capped text on each watcher pass. When a cut
     * rewrites the field it is called twice: once from the nested pass and once from the outer
     * one.
     */
    fun interface OnEditTextChangeListener {
        fun onInputChanged(editText: EditText, text: String)
    }

    override fun show() {
        super.show()
    }


}
