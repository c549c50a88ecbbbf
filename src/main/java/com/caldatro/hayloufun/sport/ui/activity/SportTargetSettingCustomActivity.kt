/*
 * Lets the user type a custom sport target for one of three kinds (distance, time or calories),
 * chosen by tab and held in type as "1", "2" or "3". setTab highlights the chosen tab, fills the
 * tip and unit labels and loads the stored target, or a default, into the edit field. The save
 * button runs saveTargetValue, which range-checks the entry through isAvaiableData, writes it
 * under a storage key per kind and leaves through onBack. initView, reached through init, must run
 * first because it wires every listener and picks the starting tab from the intent.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingCustomBinding
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import app.context.UnitFormatter
import java.math.BigDecimal

class SportTargetSettingCustomActivity :
    BaseActivity(R.layout.activity_sport_target_setting_custom) {
    private val mBinding: ActivitySportTargetSettingCustomBinding by viewBinding(
        ActivitySportTargetSettingCustomBinding::bind
    )

    /**
     * Current kind: "1" distance, "2" time, "3" calories; onBack returns it to the caller.
     */
    var type = "1"
    /**
     * Trimmed text read on save; after a successful save it holds the normalized value that was
     * stored.
     */
    var etValue = ""
    /**
     * Range tip for the current tab, built in setTab and reused as the toast text when an entry is
     * out of range.
     */
    var tipsContent = ""

    companion object {
        const val KEY_CUSTOM_TYPE = "key_custom_type"
    }

    private fun initView() {
        // A missing extra falls back to the distance tab.
        type = intent.getStringExtra(KEY_CUSTOM_TYPE) ?: "1"
        mBinding.titleBar.apply {
            setTitle(
                getString(R.string.sport_target_setting),
                ITitleBarLayout.POSITION.LEFT_OLD
            )
            setRightIcon(R.drawable.sport_ic_save)
            setOnRightClickListener {
                // A non-numeric entry makes etValue.toFloat() throw before the range check; the
                // catch here drops it, so the screen stays open with no toast.
                try {
                    saveTargetValue()
                } catch (e: Exception) {

                }
            }
            setOnLeftClickListener {
                onBack()
            }
        }
        mBinding.llDistance.setOnClickListener {
            type = "1"
            setTab(type)
        }
        mBinding.llTime.setOnClickListener {
            type = "2"
            setTab(type)
        }
        mBinding.llCal.setOnClickListener {
            type = "3"
            setTab(type)
        }
        // Fills the labels and field for the starting tab.
        setTab(type)
    }

    /**
     * Mile entries are converted to kilometres and rounded to two places before the check, e.g.
     * 0.12 mile gives 0.19312, which rounds to 0.19 km and passes the 0.19 lower bound.
     */
    private fun isAvaiableData(value: Float): Boolean {
        return try {
            var isSuccess = false
            when (this.type) {
                "1" -> {
                    val unit = CommonUtils.mmkv.decodeString("key_unit_distance", "")
                    if (unit == "unit_mile") {
                        // Miles are converted to kilometres before the range check
                        val distance = BigDecimal((value / 0.62137f).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                        isSuccess = distance >= 0.19f && distance <= 999.99f
                    } else {
                        isSuccess = value in 0.20f..999.99f
                    }
                }
                "2" -> {
                    // Time is in minutes, inclusive 2 to 1440.
                    isSuccess = value.toDouble() in 2.0..1440.0
                }
                "3" -> {
                    isSuccess = value.toDouble() in 100.0..5000.0
                }
            }
            // A rejected entry puts the trimmed text back into the field.
            if (!isSuccess) {
                mBinding.et.setText(etValue)
            }
            isSuccess
        } catch (e: Exception) {
            false
        }
    }

    private fun onBack() {
        // The result carries the current type whether or not anything was saved.
        intent.putExtra(KEY_CUSTOM_TYPE, this.type)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun saveTargetValue() {
        etValue = mBinding.et.text.toString().trim()
        // Empty input ends the save silently, without a toast.
        if (TextUtils.isEmpty(etValue)) {
            return
        }
        if (isAvaiableData(etValue.toFloat())) {
            when (this.type) {
                "1" -> {
                    val unit = CommonUtils.getString("key_unit_distance")
                    if (unit == "unit_mile") {
                        // Stored target distance is always in kilometres
                        val distance = BigDecimal((etValue.toFloat() / 0.62137f).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                        // Values at or below 0.2 km are raised to 0.2, so the 0.12 mile entry
                        // above is stored as "0.2"; others keep Float.toString form, e.g. 1 mile
                        // gives "1.61".
                        etValue = (if (distance <= 0.2f) 0.2f else distance).toString()
                    }
                    CommonUtils.putValue("sport_key_target_distance", etValue)
                }
                "2" -> {
                    // Fractions are truncated, e.g. "45.7" is stored as "45".
                    etValue = etValue.toFloat().toInt().toString()
                    CommonUtils.putValue("sport_key_target_time", etValue)
                }
                "3" -> {
                    etValue = etValue.toFloat().toInt().toString()
                    CommonUtils.putValue("sport_key_target_cal", etValue)
                }
            }
            onBack()
        } else {
            tipsContent.showToastWithDuration(true)
        }
    }

    /**
     * A selected tab gets a dark text colour and the indicator background on its parent layout;
     * unselected ones get grey text on a transparent parent.
     */
    private fun setCommonTabText(textView: TextView, isSelect: Boolean = false) {
        if (isSelect) {
            textView.setTextColor(getColor(R.color.textNearBlack4))
            (textView.parent as? LinearLayoutCompat)?.setBackgroundResource(
                R.drawable.shape_full_tab_indicator_2
            )
        } else {
            (textView.parent as? LinearLayoutCompat)?.setBackgroundColor(
                Color.TRANSPARENT
            )
            textView.setTextColor(getColor(R.color.textGrey4))
        }
    }

    override fun init() {
        initView()
    }

    override fun onBackIntercept(): Boolean {
        // System back also goes through onBack, so the caller receives the type on this path too.
        onBack()
        return true
    }

    /**
     * All three tabs are reset first, then only the matching one is selected; an unknown tabType
     * leaves every tab unselected and the labels unchanged.
     */
    fun setTab(tabType: String) {
        setCommonTabText(mBinding.tvDistance)
        setCommonTabText(mBinding.tvTime)
        setCommonTabText(mBinding.tvCal)
        when (tabType) {
            "1" -> {
                setCommonTabText(mBinding.tvDistance, true)
                // The bounds 0.2 and 999.99 pass through UnitFormatter.formatDistance, the same
                // path the stored value takes below, then get the current distance unit appended.
                tipsContent = getString(
                    R.string.sport_target_setting_distance_input_tips,
                    "${
                        UnitFormatter.formatStringTwoDecimals(
                            UnitFormatter.formatDistance(
                                0.2f,
                                2,
                                false
                            )
                        )
                    }-${
                        UnitFormatter.formatStringTwoDecimals(
                            UnitFormatter.formatDistance(
                                999.99f,
                                2,
                                false
                            )
                        )
                    }${
                        UnitUtils.getDistanceUnit()
                    }"
                )
                mBinding.tvTips.text = tipsContent
                mBinding.tvUnit.text = UnitUtils.getDistanceUnit()
                var targetDistance = CommonUtils.mmkv.decodeString("sport_key_target_distance", "")
                targetDistance =
                    if (TextUtils.isEmpty(targetDistance)) "5.00" else targetDistance!!
                mBinding.et.setText(
                    UnitFormatter.formatStringTwoDecimals(
                        UnitFormatter.formatDistance(
                            targetDistance.toFloat(),
                            2,
                            false
                        )
                    )
                )
            }
            "2" -> {
                setCommonTabText(mBinding.tvTime, true)
                tipsContent = getString(R.string.sport_target_setting_time_input_tips)
                mBinding.tvTips.text = tipsContent
                mBinding.tvUnit.text = getString(R.string.minute)
                var targetTime = CommonUtils.mmkv.decodeString("sport_key_target_time", "")
                // With no stored time the default is 30 minutes.
                targetTime = if (TextUtils.isEmpty(targetTime)) "30" else targetTime!!
                mBinding.et.setText(targetTime)
            }
            "3" -> {
                setCommonTabText(mBinding.tvCal, true)
                tipsContent = getString(R.string.sport_target_setting_cal_input_tips)
                mBinding.tvTips.text = tipsContent
                mBinding.tvUnit.text = getString(R.string.sport_kcal)
                var targetCal = CommonUtils.mmkv.decodeString("sport_key_target_cal", "")
                // With no stored target the default is 200 calories.
                targetCal = if (TextUtils.isEmpty(targetCal)) "200" else targetCal!!
                mBinding.et.setText(targetCal)
            }
        }
        // Moves the cursor to the end of the loaded text so typing appends to it.
        mBinding.et.text?.let {
            mBinding.et.setSelection(it.length)
        }
    }
}
