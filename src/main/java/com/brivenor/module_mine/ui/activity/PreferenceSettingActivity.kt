/*
 * Lets the user pick a distance unit (km or mile) and a weight unit (kg or pound) through four
 * checkboxes and four clickable rows, storing each choice with CommonUtils.putValue under
 * key_unit_distance and key_unit_weight. Every input goes to a select* method, which returns early
 * if the unit is already current, then updates its checkbox pair through setDistanceUnit or
 * setWeightUnit and saves the value. A distance change also forces the matching weight unit and
 * calls setMetricInch, which posts a UnitChangeEvent, recomputes the distance goal and sends the
 * unit format and sport target to the watch once connected. The checkbox listeners use the two
 * current-unit fields to keep one box of each pair checked.
 */
package com.brivenor.module_mine.ui.activity

import android.widget.CompoundButton
import androidx.compose.animation.b_2
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.event.UnitChangeEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivityPreferenceSettingBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.context.UnitFormatter.lookupStepsLong
import app.context.UnitFormatter.lookupStepsShort

class PreferenceSettingActivity : BaseActivity(R.layout.mine_activity_preference_setting) {
    private val mBinding by viewBinding(MineActivityPreferenceSettingBinding::bind)

    /**
     * Set only by setWeightUnit and setDistanceUnit, before they touch any checkbox. The select*
     * guards and the checkbox listeners compare against these fields to ignore repeat selections
     * and to block unchecking the current unit.
     */
    private var currentWeightUnit: String? = null
    private var currentDistanceUnit: String? = null

    /**
     * Maps 1 to kilometres and any other value to miles. It stores the choice and pushes it to
     * WatchDataHelper.distanceUnitObserver; selectKm passes 1 and selectMike passes 2.
     */
    private fun saveMetricSetting(distance: Int) {
        if (distance == 1) {
            CommonUtils.putValue("key_unit_distance", "unit_km")
            WatchDataHelper.distanceUnitObserver.value = "unit_km"

        } else {
            CommonUtils.putValue("key_unit_distance", "unit_mile")
            WatchDataHelper.distanceUnitObserver.value = "unit_mile"

        }
    }

    /**
     * Changes only the weight unit, with no distance change and no watch call. The guard matters
     * because the checkbox listeners call back in here while setWeightUnit is flipping boxes.
     */
    private fun selectKg() {
        if (currentWeightUnit == "unit_kg") {
            return
        }
        setWeightUnit("unit_kg")
        CommonUtils.putValue("key_unit_weight", "unit_kg")

    }

    /**
     * Choosing a distance unit also stores the matching weight unit and updates currentWeightUnit
     * and the weight checkboxes to match.
     */
    private fun selectKm() {
        if (currentDistanceUnit == "unit_km") {
            return
        }
        setDistanceUnit("unit_km")
        setWeightUnit("unit_kg")
        saveMetricSetting(1)
        CommonUtils.putValue("key_unit_weight", "unit_kg")
        setMetricInch(1)
    }

    /**
     * Mirror of selectKm for miles and pounds. saveMetricSetting(2) runs before setMetricInch(2),
     * which then consults CommonUtil.isImperialDistance().
     */
    private fun selectMike() {
        if (currentDistanceUnit == "unit_mile") {
            return
        }
        setDistanceUnit("unit_mile")
        setWeightUnit("unit_pound")

        CommonUtils.putValue("key_unit_weight", "unit_pound")
        saveMetricSetting(2)
        setMetricInch(2)

    }

    private fun selectPound() {
        if (currentWeightUnit == "unit_pound") {
            return
        }
        setWeightUnit("unit_pound")

        CommonUtils.putValue(
            "key_unit_weight",
            "unit_pound"
        )

    }

    /**
     * checkBoxSound stands for kilometres and checkBoxVibrate for miles, and any value other than
     * unit_km shows miles. The field is written first so that listeners fired by these isChecked
     * changes already see the new unit.
     */
    private fun setDistanceUnit(unit: String?) {
        currentDistanceUnit = unit
        if (unit == "unit_km") {
            mBinding.checkBoxVibrate.isChecked = false
            mBinding.checkBoxSound.isChecked = true
        } else {
            mBinding.checkBoxVibrate.isChecked = true
            mBinding.checkBoxSound.isChecked = false
        }
    }

    /**
     * distance is 1 for metric and 2 for imperial, as passed by selectKm and selectMike.
     */
    private fun setMetricInch(distance: Int) {

        EventBus.getDefault().post(UnitChangeEvent())


        // With no stored user info the goal update is skipped, but the unit format below is still
        // sent.
        val userInfo = UserSessionManager.instance.loadUserInfo()
        userInfo?.let { userInfo ->
            var distanceTarget = userInfo.distanceTarget
            // The stored goal is rewritten only when CommonUtil.isImperialDistance() is false. For
            // a distanceTarget of 5000, the value 5.0 goes to lookupStepsLong, that result goes to
            // lookupStepsShort, and that result times 1000 is truncated by toInt. Otherwise the
            // goal is sent unchanged.
            if (!CommonUtil.isImperialDistance()) {
                distanceTarget =
                    (lookupStepsShort(lookupStepsLong(distanceTarget / 1000f)) * 1000).toInt()
            }
            updateTarget(
                SportTarget(
                    userInfo.stepTarget.toInt(),
                    distanceTarget,
                    userInfo.kcalTarget,
                    userInfo.sportTimeTarget,
                    false
                )
            )

        }


        // Launched separately from the coroutine in updateTarget, so this request does not wait
        // for the target request. The empty catch swallows errors and emitted values are ignored.
        lifecycleScope.launch {
            requestWhenConnected(true) {
                val params = DeviceModelHelper.buildDeviceParams(null)
                // 设置公英制 和 温度单位
                params.distanceFormat = distance
                // The same code, 1 or 2, sets both the distance format and the temperature unit.
                params.temperatureUnit = distance
                getWatchControlHelper()?.setMetricInch(params)

            }.catch {

            }.collect {

            }

        }

    }

    /**
     * checkBoxPush stands for kilograms and checkBoxAutoUpdate for pounds. As in setDistanceUnit,
     * the field is assigned before the boxes change.
     */
    private fun setWeightUnit(unit: String?) {
        currentWeightUnit = unit
        if (unit == "unit_kg") {
            mBinding.checkBoxPush.isChecked = true
            mBinding.checkBoxAutoUpdate.isChecked = false
        } else {
            mBinding.checkBoxPush.isChecked = false
            mBinding.checkBoxAutoUpdate.isChecked = true
        }
    }

    /**
     * Fills targetDistanceMile only for a positive distance and sets isPublicMetric from the
     * current unit before sending. The goals are saved only inside collect, so a failed request,
     * swallowed by the empty catch, leaves them unsaved.
     */
    private fun updateTarget(target: SportTarget) {
        lifecycleScope.launch {
            requestWhenConnected {
                if (target.targetDistance > 0) {
                    target.targetDistanceMile = lookupStepsLong(target.targetDistance / 1000f)
                }
                target.isPublicMetric = CommonUtil.isImperialDistance()
                getWatchControlHelper()?.setSportTarget(target, DeviceModelHelper.buildDeviceParams(null))
            }.catch {


            }.collect {

                updateWatchTarget2UserInfo(target)
            }
        }


    }

    /**
     * Copies the four goal values into saveGoals in the order steps, calories, active duration,
     * distance.
     */
    fun updateWatchTarget2UserInfo(target: SportTarget) {
        val steps = target.targetSteps
        val kcal = target.targetCal
        val sportTime = target.targetActiveDuration
        val distance = target.targetDistance
        UserSessionManager.instance.saveGoals(steps, kcal, sportTime, distance)

    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.unit_set), ITitleBarLayout.POSITION.LEFT_OLD)

        // Restores the stored units before any listener is attached, so these checkbox changes do
        // not trigger the select* methods, saves or watch calls.
        setDistanceUnit(CommonUtils.mmkv.decodeString("key_unit_distance", ""))
        setWeightUnit(CommonUtils.mmkv.decodeString("key_unit_weight", ""))

        mBinding.settingItemOne.setOnClickListener {
            selectKg()
        }

        mBinding.settingItemFour.setOnClickListener {
            selectPound()
        }

        // Trace: with pounds current, checking checkBoxPush gives b true, so selectKg runs.
        // setWeightUnit sets currentWeightUnit to unit_kg and then unchecks checkBoxAutoUpdate,
        // whose listener gets b false and calls selectKg again, which returns at its guard.
        // Unchecking the current unit's box is undone by re-checking it.
        mBinding.checkBoxPush.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (currentWeightUnit == "unit_kg") {
                mBinding.checkBoxPush.isChecked = true
            } else {
                if (b) {
                    selectKg()
                } else {
                    selectPound()
                }
            }
        }

        // Same scheme, with checkBoxAutoUpdate as the pound box.
        mBinding.checkBoxAutoUpdate.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (currentWeightUnit == "unit_pound") {
                mBinding.checkBoxAutoUpdate.isChecked = true
            } else {
                if (b) {
                    selectPound()
                } else {
                    selectKg()
                }
            }
        }

        mBinding.settingItemTwo.setOnClickListener {
            selectKm()
        }

        // These distance boxes also reach setMetricInch through selectKm or selectMike. The call
        // that re-enters from the other box returns at the guard, so setMetricInch is not
        // repeated.
        mBinding.checkBoxSound.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (currentDistanceUnit == "unit_km") {
                mBinding.checkBoxSound.isChecked = true
            } else {
                if (b) {
                    selectKm()
                } else {
                    selectMike()
                }
            }

        }

        mBinding.checkBoxVibrate.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (currentDistanceUnit == "unit_mile") {
                mBinding.checkBoxVibrate.isChecked = true
            } else {
                if (b) {
                    selectMike()
                } else {
                    selectKm()
                }
            }
        }

        mBinding.settingItemThree.setOnClickListener {
            selectMike()
        }
    }

    override fun onDestroy() {
        b_2.f(EventBus.getDefault())
        super.onDestroy()
    }
}
