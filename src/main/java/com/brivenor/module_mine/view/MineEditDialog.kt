/*
 * Shows a dialog for editing the user's nickname, and it can only be built through the nested
 * Builder, which collects texts, listeners and flags for the private constructor. In onCreate the
 * layout is bound and the title and buttons are set up from those values. A text watcher is
 * attached before the saved nickname is loaded into the field. The watcher caps the trimmed text
 * at 30 characters, keeps the last accepted value in mNickName and reports it to the optional
 * change listener. Both buttons hide the soft keyboard and dismiss the dialog before calling their
 * click listener.
 */
package com.brivenor.module_mine.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineCommonEditDialogBinding
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseDialog

/**
 * The constructor is private, so instances come only from Builder.create. A null title hides the
 * title view, and null button texts keep the texts from the layout.
 */
class MineEditDialog private constructor(
    context: Context, private val title: CharSequence? = null,
    private val positiveText: CharSequence? = null,
    private val negativeText: CharSequence? = null,
    private val positiveListener: View.OnClickListener? = null,
    private val negativeListener: View.OnClickListener? = null,
    private val onEditTextChangeListener: OnEditTextChangeListener? = null,
    private val titleGravity: Int,
    private val isSinglePositiveButton: Boolean,
    private val isCancelableOnTouchOutside: Boolean) :
    BaseDialog(context, R.style.CommonDialog) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: MineCommonEditDialogBinding
    /**
     * Last trimmed text of at most 30 characters accepted by the watcher; it is what the change
     * listener receives and what the field is reset to.
     */
    var mNickName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<MineCommonEditDialogBinding>(layoutInflater, R.layout.mine_common_edit_dialog,null,false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)

        // Makes the dialog 80% of the display width, e.g. 864 px on a display 1080 px wide.
        window?.attributes?.width = (window!!.windowManager.defaultDisplay.width * 0.8).toInt()
        if (title == null) {
            binding.tvCommonTitle.visibility = View.GONE
        } else {
            binding.tvCommonTitle.visibility = View.VISIBLE
            binding.tvCommonTitle.text = title
            // Centered by default; a titleGravity of 0 means no override.
            binding.tvCommonTitle.gravity = Gravity.CENTER
            if (titleGravity != 0) {
                binding.tvCommonTitle.gravity = titleGravity
            }
        }

        if (isSinglePositiveButton) {
            binding.tvCommonCancel.visibility = View.GONE
        } else {
            binding.tvCommonCancel.visibility = View.VISIBLE
            if (negativeText != null) {
                binding.tvCommonCancel.text = negativeText
            }
            // The keyboard is hidden and the dialog dismissed before the listener runs.
            binding.tvCommonCancel.setOnClickListener {
                KeyboardUtils.hideSoftInput(binding.etValue)
                dismiss()
                negativeListener?.onClick(it)
            }
        }

        if (positiveText != null) {
            binding.tvCommonConfirm.text = positiveText
        }

        binding.tvCommonConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etValue)
            dismiss()
            positiveListener?.onClick(it)
        }

        // Added before the stored nickname is set, so that initial text also goes through the
        // length check and reaches the change listener.
        binding.etValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Length is measured after trimming, so leading and trailing spaces are not
                // counted and the accepted value is stored without them.
                val contentOnChanged = s?.toString()?.trim() ?: ""
                // Over 30 characters: restore the last accepted nickname
                if (contentOnChanged.length > 30) {
                    // Resetting the text fires this watcher again with the old value, which is
                    // accepted and reported, and then this call reports it once more. For example,
                    // typing a 31st character restores the previous 30 with the cursor at the end.
                    binding.etValue.setText(mNickName)
                    binding.etValue.setSelection(mNickName.length)
                } else {
                    mNickName = contentOnChanged
                }
                onEditTextChangeListener?.onTextChanged(binding.etValue, mNickName)
            }

        })
        // A key event with Enter is reported as handled, which stops further processing of Enter.
        // IME actions that come without a key event return false and get the default handling.
        binding.etValue.setOnEditorActionListener { v, actionid, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }

        // A missing user record leaves the field empty. A stored nickname over 30 trimmed
        // characters is replaced by mNickName, which is still empty at this point.
        val userInfo = UserInfoManager.getInstance().loadUserInfo()
        val nickName = userInfo?.nickName ?: "" // 获取用户昵称

        binding.etValue.setText(nickName)
        KeyboardUtils.showSoftInput(binding.etValue)
    }

    /**
     * Defaults are a centered title with no override, both buttons shown and cancelling on an
     * outside touch; texts and listeners that are not set stay null.
     */
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null

        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null

        private var editTextChangeListener: OnEditTextChangeListener? = null

        private var titleGravity: Int = 0
        private var singlePositiveButton: Boolean = false

        private var cancelableOnTouchOutside: Boolean = true

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setPositiveText(positiveText: CharSequence): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setNegativeText(negativeText: CharSequence): Builder {
            this.negativeText = negativeText
            return this
        }

        fun setPositiveListener(positiveListener: View.OnClickListener): Builder {
            this.positiveListener = positiveListener
            return this
        }

        fun setEditTextChangeListener(editTextChangeListener: OnEditTextChangeListener): Builder {
            this.editTextChangeListener = editTextChangeListener
            return this
        }

        fun setSinglePositiveButton(isSinglePositiveButton: Boolean): Builder {
            this.singlePositiveButton = isSinglePositiveButton
            return this
        }

        /**
         * Each call builds a new dialog from the values set so far.
         */
        fun create(): MineEditDialog {
            return MineEditDialog(
                context, title, positiveText, negativeText, positiveListener,
                negativeListener, editTextChangeListener, titleGravity,
                singlePositiveButton, cancelableOnTouchOutside
            )
        }
    }

    /**
     * Called after every edit with the field and the accepted nickname, which may be the restored
     * value rather than the typed text.
     */
    interface OnEditTextChangeListener {
        /**
         * 用于提供给外部获取文本内容
         */
        fun onTextChanged(editTextView: EditText, content: String)
    }
}
