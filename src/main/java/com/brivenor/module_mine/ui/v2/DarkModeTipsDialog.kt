/*
 * Shows a cancelable tip about dark mode. Cancel simply closes it. Confirm closes it and then
 * opens DarkModeSettingActivity, where the tip flag is cleared.
 */
package com.brivenor.module_mine.ui.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldatro.haylou.view.dialog.BaseDialog
import com.caldatro.haylou.view.dialog.DialogViewHolder
import com.caldatro.module_mine.databinding.DialogDarkModeTipsBinding
import com.brarivia.hayloufun.R

class DarkModeTipsDialog : BaseDialog<DialogDarkModeTipsBinding>() {
    init {
        setOutCancel(true)
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_dark_mode_tips
    }

    /**
     * Left empty because the views are wired through mBinding in onViewCreated.
     */
    override fun convertView(
        holder: DialogViewHolder,
        dialog: BaseDialog<*>
    ) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvCancel
            .setOnClickListener {
                dismiss()
            }
        // The dialog is dismissed before the settings screen is started.
        mBinding.tvConfirm.setOnClickListener { view1: View? ->
            dismiss()
            startActivity(Intent(requireContext(), DarkModeSettingActivity::class.java))
        }
    }
}
