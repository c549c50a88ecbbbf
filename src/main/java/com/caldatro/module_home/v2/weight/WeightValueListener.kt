/*
 * Runs on each weight change in the add dialog. It stores the value in weightRef, which
 * WeightAddClickListener reads, and shows the rounded value with its unit label.
 */
package com.caldatro.module_home.v2.weight

import android.widget.TextView
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.DialogWeightAddBinding
import com.brarivia.hayloufun.R
import kotlin.jvm.internal.Ref
import app.context.UnitFormatter

class WeightValueListener(
    private val weightRef: Ref.FloatRef,
    private val valueView: TextView,
    private val timeRef: Ref.ObjectRef<Pair<Int, Int>?>,
    private val binding: DialogWeightAddBinding
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        weightRef.element = value

        val formatted = UnitFormatter.formatWeight(UnitFormatter.roundTwoDecimals(value))
        // Unit label text resolved from the application context
        val unit = com.blankj.utilcode.util.Utils.getApp().getString(
            if (CommonUtils.mmkv.decodeString("key_unit_weight", "") == "unit_kg") R.string.common_unit_kg else R.string.common_unit_pound
        )
        valueView.text = formatted + " " + unit

        // Confirm is enabled only once a time is chosen. This listener never disables it.
        if (timeRef.element != null) {
            binding.tvConfirm.isEnabled = true
        }
    }
}
