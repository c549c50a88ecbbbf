/*
 * Opens the fragment's weight picker, titled with the weight string and starting at the latest
 * known weight. The picked value goes to a WeightValueListener built from the shared weight ref,
 * label, dialog ref and dialog binding, so the add dialog sees the result.
 */
package com.caldatro.module_home.v2.weight

import android.view.View
import android.widget.TextView
import com.caldatro.module_home.databinding.DialogWeightAddBinding
import com.brarivia.hayloufun.R
import kotlin.jvm.internal.Ref

/**
 * 输入框点击监听器
 */
class WeightInputClickListener(
    private val fragment: WeightDetailsDayFragment,
    private val weightRef: Ref.FloatRef,
    private val weightLabel: TextView,
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val binding: DialogWeightAddBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 获取当前体重
        val currentWeightState = fragment.viewModel.latestWeight.value
        // When the view model has no latest weight yet, the picker starts at 60.0.
        val currentWeight = currentWeightState?.currentWeight?.weight ?: 60.0f

        // 显示体重选择器
        fragment.showWeightPicker(
            fragment.getString(R.string.weight),
            currentWeight,
           WeightValueListener(
               weightRef = weightRef,
               valueView = weightLabel,
               timeRef = dialogRef as Ref.ObjectRef<Pair<Int, Int>?>,
               binding = binding
           )
        )
    }
}
