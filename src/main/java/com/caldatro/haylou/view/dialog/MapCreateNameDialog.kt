/*
 * Bottom-anchored dialog for entering a name. Its length is capped in UTF-8 bytes: maxLength
 * counts bytes, not characters, and the counter shows the bytes used. onCreate inflates the
 * layout, wires confirm and cancel, then calls initView, which installs a trimming and truncating
 * TextWatcher before seeding the field with inputName, so a preset name is capped too. inputName
 * is the state the watcher keeps current. The confirm button hands it to confirm, falling back to
 * hint when it is blank. updateInputName and resetInputName change it from outside and, once the
 * view exists, push it into the field.
 */
package com.caldatro.haylou.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.lib_common.base.BaseDialog
import com.caldatro.lib_common.ktx.hide
import com.caldatro.haylou.databinding.DialogGeoMapNameBinding
import com.brarivia.hayloufun.R
import java.nio.charset.StandardCharsets

class MapCreateNameDialog(
    context: Context,
    val title: String,
    var maxLength: Int = 15,
    val showLimit: Boolean = true,
    private val isCancelableOnTouchOutside: Boolean = true,
    val confirm: (String) -> Unit
) :
    BaseDialog(context, R.style.CommonDialog) {
    lateinit var binding: DialogGeoMapNameBinding
    var inputName = ""
    /**
     * Before onCreate the setter only stores the value; initView applies it later.
     */
    var hint: String = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.etValue.hint = value
            }
        }

    // 计算字符串的字节长度
    private fun getByteLength(text: String): Int {
        // UTF-8 length is 1 byte per ASCII character and 3 for most CJK characters, e.g. "地图" is
        // 6.
        return text.toByteArray(StandardCharsets.UTF_8).size
    }

    // 截取字符串，直到字节数不超过 maxByte
    private fun truncateTextByByte(text: String, maxByte: Int): String {
        val byteLength = getByteLength(text)
        if (byteLength <= maxByte) {
            return text // 不需要截取
        }

        // 将字符串转换为字节数组
        val bytes = text.toByteArray(StandardCharsets.UTF_8)
        // 截取部分字节数组
        val truncatedBytes = bytes.copyOfRange(0, maxByte)

        // 将字节数组重新解码成字符串
        var truncatedText = String(truncatedBytes, StandardCharsets.UTF_8)

        // 移除不完整的字符（由于截断导致的损坏字符），先从左端、再从右端检查
        var start = 0
        // A multi-byte character split by the cut decodes to U+FFFD. The scan skips such
        // characters from the left until it meets a normal one, then walks in from the right and
        // stops at the first normal character. Example: a, b, U+FFFD keeps start 0, lowers end
        // from 2 to 1, and returns "ab". If every character is U+FFFD, start passes end and the
        // result is empty.
        var end = truncatedText.length - 1
        var removeFromStart = true // 设置是否从左端开始移除
        while (start <= end) {
            val currentChar = if (removeFromStart) truncatedText[start] else truncatedText[end]
            if (currentChar == '\uFFFD') {
                if (removeFromStart) {
                    start++
                } else {
                    end--
                }
            } else {
                if (!removeFromStart) {
                    break
                }
                // Once the left end is clean it is never revisited; only the right end is examined
                // from here on.
                removeFromStart = false // 切换到右端
            }
        }

        // 返回清理后的字符串
        truncatedText = truncatedText.substring(start, end + 1)

        return truncatedText
    }


    /**
     * Needs binding to be set; onCreate calls it as its last step.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        binding.tvLimitSize.text = "/$maxLength"//上限值
        binding.etValue.hint = hint
        //input输入长度限制
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 获取输入框的内容
                var mName = s?.toString()?.trim() ?: ""
                // Example with maxLength 15: "地图名字叫做" is 18 bytes, so it is cut to its first 15
                // bytes, "地图名字叫".
                if (getByteLength(mName) > maxLength) {
                    mName = truncateTextByByte(mName, maxLength)//防止输入的内容超过了最大字节数
                    // This setText re-enters the watcher, which now finds the text within the
                    // limit and skips the cut, so it does not loop.
                    binding.etValue.setText(mName)
                    binding.etValue.setSelection(mName.length)
                }
                inputName = mName
                // The counter shows bytes used, not characters.
                binding.tvValueSize.text = getByteLength(inputName).toString()
            }
        })
        // 拦截回车键
        binding.etValue.setOnEditorActionListener { _, _, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.etValue.requestFocus()
        // Seeding after the watcher is attached trims and caps a preset inputName and sets the
        // counter.
        binding.etValue.setText(inputName)
        binding.etValue.setSelection(inputName.length)//输入框始终显示结尾文字
        // 延迟弹出软键盘
        binding.etValue.postDelayed({
            try {
                binding.etValue.requestFocus()
                binding.etValue.setSelection(inputName.length)
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etValue, InputMethodManager.SHOW_IMPLICIT)
            } catch (_: Exception) {
            }
        }, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_geo_map_name,
            null,
            false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        // This full-screen width is replaced in onStart, which runs after onCreate and sets
        // MATCH_PARENT width, bottom gravity and a transparent background.
        window?.apply {
            attributes.apply {
                width = ScreenUtils.getScreenWidth()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }

        }

        binding.tvTitle.text = title
        binding.ivConfirm.setOnClickListener {
            dismiss()
            KeyboardUtils.hideSoftInput(binding.etValue)
            // A blank name confirms with hint, so the hint acts as the default name; dismiss()
            // runs before the callback.
            if (inputName.isBlank()) {
                confirm(hint)
            } else {
                confirm(inputName)
            }
        }

        if (!showLimit) {
            binding.tvLimitSize.hide()
            binding.tvValueSize.hide()
        }
        // Cancel only dismisses; confirm is never called.
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        initView()

    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            attributes.gravity = Gravity.BOTTOM
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show() {
        super.show()
    }

    /**
     * Once the view exists, setText("") runs the watcher, which resets the counter to 0.
     */
    fun resetInputName() {
        inputName = ""
        if (::binding.isInitialized) {
            binding.etValue.setText(inputName)
        }
    }

    /**
     * Once the view exists, setText passes the name through the watcher, which may cut it and
     * overwrite inputName with the shorter text. Before onCreate only the field changes, and
     * initView seeds the view from it.
     */
    fun updateInputName(name: String) {
        inputName = name
        if (::binding.isInitialized) {
            binding.etValue.setText(name)
            binding.etValue.setSelection(inputName.length)
        }
    }
}
