/*
 * Adapts two-argument callbacks, with kind picking the branch. Kind 1 fills a photo-selection
 * dialog's binding for the sport screen. It relabels the first option for GPX track input, hides
 * the photo row and a divider, and then wires both option clicks, each listener holding the
 * dialog. Every other kind writes a log line for a send failure from an optional code and message.
 */
package com.brivenor.module_mine.ui.activity

import androidx.fragment.app.DialogFragment

import com.caldatro.hayloufun.sport.v2.MultiClickListener2
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.ktx.hide
import com.brarivia.hayloufun.R
import app.error.AlertHandler
import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.lib_common.utils.LogUtil

class DialogActionFunction2(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
  // branches no code constructs and that name another version's members are dropped
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        1 -> {
            val instance = (
                target as SportFragment
                ) /* = SportFragment */
            val it = p1 as CommonDialogSelectPhotoBinding
            val dialog = p2 as DialogFragment
            // The label comes from the fragment's resources, so the fragment must be attached when
            // this runs.
            it.firstOptionText.text = instance.getString(R.string.sport_input_track_GPX)
            it.tvPhoto.hide()
            it.vLine2.hide()
            it.firstOptionText.setOnClickListener(
                MultiClickListener2(
                    0, dialog, instance
                )
            )
            it.secondOptionText.setOnClickListener(DispatchingClickListener(dialog, 4))
        }

        // As the verification screen's own mail-send failure handler: the failure is logged.
        else -> LogUtil.f(
                AppGlobals.getLogTag(target as AlertHandler<*>), "customerSendSMS onFailed" + (p1 as Int?) + ", " + (p2 as String?)
            )
    }
}
