/*
 * Shows a BMI value as text, a status label and a bar. The constructor inflates a layout and binds
 * three child views. Each setCurrentBmi call then stores the value, passes it to the bar, and
 * picks a label string and text colour from the stored value.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context.UnitFormatter
import com.brarivia.hayloufun.R

class WeightBmiView : LinearLayout {

    private var bmi: Float = 0f

    lateinit var tvBmi: TextView
    lateinit var tvBmiStatus: TextView
    lateinit var weightBarView: WeightBarView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        // Inflated without a parent, then attached at index 0 with full width and wrapped height,
        // so that initView can find the children afterwards.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_weight_bmi, null, false)
        addViewInLayout(
            rootView,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        initView()
    }

    /**
     * Returns a label string and colour resource for the stored bmi; for example, 22 falls in the
     * second branch and 27 in the third.
     */
    private fun bmiLabelResults(): Pair<Int, Int> {
        return if (bmi < 18.5) {
            Pair(R.string.partial_light, R.color.weight_bmi_low)
        } else if (bmi >= 18.5 && bmi < 24.9) {
            Pair(R.string.standard, R.color.weight_bmi_standard)
        } else if (bmi > 24.9 && bmi < 30.0f) {
            Pair(R.string.laterality, R.color.weight_bmi_high)
        } else {
            Pair(R.string.overweight, R.color.weight_bmi_overweight)
        }
    }

    private fun initView() {
        tvBmi = findViewById(R.id.tvBmi)
        tvBmiStatus = findViewById(R.id.tvBmiStatus)
        weightBarView = findViewById(R.id.weightBarView)
    }

    fun setCurrentBmi(value: Float) {
        bmi = value
        // Zero or negative values show "--" instead of a number, but the label and colour are
        // still chosen from that value.
        if (value > 0f) {
            tvBmi.text = UnitFormatter.roundTwoDecimals(value).toString()
        } else {
            tvBmi.text = "--"
        }

        weightBarView.setBmi(value)

        val (labelResourceId, valueColor) = bmiLabelResults()
        tvBmiStatus.text = context.getString(labelResourceId)
        tvBmi.setTextColor(ContextCompat.getColor(context, valueColor))

    }
}
