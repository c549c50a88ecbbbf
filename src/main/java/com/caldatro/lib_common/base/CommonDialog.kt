/*
 * Builds a confirm/cancel dialog from optional texts, listeners and flags held in constructor
 * vals. All view setup runs in onCreate, which inflates the data-bound layout and picks one of
 * three layouts by which of title and message are non-empty. The secondary constructors and the
 * Builder all end in the primary constructor, so every flag comes from there. Whether a button
 * click dismisses before the caller's listener depends on the button and its flag. Back presses
 * and outside touches cancel only when their flags allow.
 */
package com.caldatro.lib_common.base

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caldatro.lib_common.databinding.CommonDialogLay1Binding
import com.brarivia.hayloufun.R

/**
 * The defaults are the Builder's. Title or message must be non-empty, otherwise
 * onCreate throws.
 */
class CommonDialog(
    context: Context,

    // 已实现null安全
    private val title: CharSequence? = null,
    private val message: CharSequence? = null,
    private val positiveText: CharSequence? = null,
    private val negativeText: CharSequence? = null,
    private val positiveListener: View.OnClickListener? = null,
    private val negativeListener: View.OnClickListener? = null,

    private val titleGravity: Int = Gravity.NO_GRAVITY,
    private val messageGravity: Int = Gravity.NO_GRAVITY,
    private val isSinglePositiveButton: Boolean = false,
    private val isCancelableOnTouchOutside: Boolean = true,
    private val isCancelableOnBackPressed: Boolean = true,
    private val isDismissOnClickConfirm: Boolean = true
) : BaseDialog(context, R.style.CommonDialog) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommonDialogLay1Binding

    /** The permission explainers' form: the Builder's defaults for gravity, buttons and cancelling. */
    constructor(
        context: Context,
        title: CharSequence? = null,
        content: CharSequence? = null,
        positiveButton: CharSequence? = null,
        negativeButton: CharSequence? = null,
        onClickListenerPositive: View.OnClickListener? = null,
        onClickListenerNegative: View.OnClickListener? = null
    ) : this(
        context, title, content, positiveButton, negativeButton, onClickListenerPositive, onClickListenerNegative,
        Gravity.NO_GRAVITY, Gravity.NO_GRAVITY, false, true, true, true
    )

    /** The Bluetooth prompts' form: the right button confirms, the left one cancels. */
    constructor(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        btnRightLabel: CharSequence?,
        btnLeftLabel: CharSequence?,
        btnRightListener: () -> Unit
    ) : this(context, title, content, btnRightLabel, btnLeftLabel, View.OnClickListener { btnRightListener() }, null)

    /**
     * A back press cancels only when isCancelableOnBackPressed is true; otherwise the key is
     * swallowed and the dialog stays open.
     */
    override fun onBackPressed() {
        if (isCancelableOnBackPressed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.common_dialog_lay1, null, false)
        setContentView(binding.root)

        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        window?.attributes?.apply {
            // Sets the window width to 80% of the display width, truncated: a 1080 px wide display
            // gives 864.
            width = (window!!.windowManager.defaultDisplay.width * 0.8).toInt()
        }

        // Message only: the title view is hidden, and the content's top margin is copied from its
        // bottom margin so the text sits evenly where the title was. messageGravity applies only
        // when it is not NO_GRAVITY.
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            binding.titleText.visibility = View.GONE
            binding.contentText.text = message
            val params = binding.contentText.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = params.bottomMargin
            if (messageGravity != Gravity.NO_GRAVITY) {
                binding.contentText.gravity = messageGravity
            }
        } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            // Both present: both views are centred first, then messageGravity and titleGravity
            // override when set.
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = title
            // Only a SpannableString gets LinkMovementMethod, so clickable spans in it respond to
            // taps; other CharSequence types don't get it.
            if (message is SpannableString) {
                binding.contentText.movementMethod = LinkMovementMethod.getInstance()
            }
            binding.contentText.text = message
            binding.titleText.gravity = Gravity.CENTER
            binding.contentText.gravity = Gravity.CENTER
            if (messageGravity != Gravity.NO_GRAVITY) {
                binding.contentText.gravity = messageGravity
            }
            if (titleGravity != Gravity.NO_GRAVITY) {
                binding.titleText.gravity = titleGravity
            }
        } else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            // Title only: the title text is shown in the content view at 16sp with the title view
            // hidden. It is centred only when no titleGravity was given.
            binding.titleText.visibility = View.GONE
            binding.contentText.text = title
            if (titleGravity == Gravity.NO_GRAVITY) {
                binding.contentText.gravity = Gravity.CENTER
            }
            binding.contentText.textSize = 16F
        } else {
            throw IllegalArgumentException("title and message were null!!!")
        }

        // A single button hides both the cancel text and the divider line, leaving only confirm.
        if (isSinglePositiveButton) {
            binding.ivLine.visibility = View.GONE
            binding.cancelText.visibility = View.GONE
        } else {
            binding.cancelText.visibility = View.VISIBLE
            negativeText?.let {
                // Labels longer than 12 characters drop to 15sp, others use 17sp: a 6-character
                // label gets 17, a 13-character one 15. A null negativeText keeps the layout's
                // text and size.
                if (negativeText.length > 12) {
                    binding.cancelText.textSize = 15F
                } else {
                    binding.cancelText.textSize = 17F
                }
                binding.cancelText.text = it
            }
            // Cancel always dismisses first, then calls negativeListener, if any, with the clicked
            // view.
            binding.cancelText.setOnClickListener {
                this.dismiss()
                negativeListener?.onClick(it)
            }
        }

        // Same 12-character size rule as the cancel label; a null positiveText keeps the layout's
        // text.
        positiveText?.let {
            if (positiveText.length > 12) {
                binding.confirmText.textSize = 15F
            } else {
                binding.confirmText.textSize = 17F
            }
            binding.confirmText.text = it
        }

        // Confirm dismisses only when isDismissOnClickConfirm is true; the listener runs after
        // that step in either case.
        binding.confirmText.setOnClickListener {
            if (isDismissOnClickConfirm) {
                this.dismiss()
            }
            positiveListener?.onClick(it)
        }
    }


    /** Collects the dialog's texts, listeners and flags; build() makes the dialog. */
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        private var titleGravity = Gravity.NO_GRAVITY
        private var contentGravity = Gravity.NO_GRAVITY
        private var singleButton = false
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var dismissOnConfirm = true

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setContent(content: CharSequence?) = apply { this.content = content }
        fun setPositiveText(text: CharSequence?) = apply { positiveText = text }
        fun setNegativeText(text: CharSequence?) = apply { negativeText = text }
        fun setPositiveClickListener(listener: View.OnClickListener?) = apply { positiveListener = listener }
        fun setNegativeClickListener(listener: View.OnClickListener?) = apply { negativeListener = listener }
        fun setTitleGravity(gravity: Int) = apply { titleGravity = gravity }
        fun setContentGravity(gravity: Int) = apply { contentGravity = gravity }
        fun setSingleButton(single: Boolean) = apply { singleButton = single }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
        fun setDismissOnConfirm(dismiss: Boolean) = apply { dismissOnConfirm = dismiss }

        /**
         * Each call makes a new dialog from the current values, so one Builder can build several.
         * setCancelable feeds isCancelableOnBackPressed only, and setCanceledOnTouchOutside feeds
         * the touch flag; neither calls Dialog.setCancelable.
         */
        fun build() = CommonDialog(
            context, title, content, positiveText, negativeText, positiveListener, negativeListener,
            titleGravity, contentGravity, singleButton, canceledOnTouchOutside, cancelable, dismissOnConfirm
        )
    }
}
