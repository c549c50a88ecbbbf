/*
 * Screen for viewing and editing the user's goals for steps, calories, training duration, distance
 * and weight, each chosen from a wheel picker dialog. init runs initView, initData and
 * initObserver in that order. initView decides which rows are shown and sets isSyncFromWatch.
 * initData builds the wheel value lists and the starting wheel positions, and initObserver keeps
 * the labels in line with the stored user info. Each picker is built on first tap and then cached;
 * a confirmed pick passes through isSetTarget2Watch and then a set*Value method. That method
 * updates the label and, for every goal except weight, the session user info, an update event and
 * the view model's watch update, while two collectors on WatchDataHelper.connectStateObserver
 * drive the Bluetooth error banner and the dimmed look of the rows.
 */
package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.viewmodel.TargetViewModel
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.hasCurrentDeviceAddress
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivityMyTargetV2Binding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.logTag
import app.web.h5.H5UrlProvider as UnitConvert
import kotlinx.coroutines.launch
import com.caldatro.haylou.event.UserInfoUpdateEvent
import org.greenrobot.eventbus.EventBus
import picker.PickerDialog2
import pickerbuilder.PickerController
import app.context.UnitFormatter

class MyTargetActivity : BleStateActivity(R.layout.mine_activity_my_target_v2) {

    private val mViewModel: TargetViewModel by viewModels()
    private val mBinding by viewBinding(MineActivityMyTargetV2Binding::bind)

    /**
     * Set to true in initView only for supported watch models; when true, initData does not write
     * the step and kcal labels from the session and passes true to updateWatchTarget.
     */
    private var isSyncFromWatch = false

    /**
     * Each picker dialog field stays null until its row is first tapped, then holds the built
     * dialog so later taps only call show() again.
     */
    private var stepOptions: PickerDialog2<String>? = null
    /**
     * Index into mStepList that the step wheel starts on; it is read only when the step dialog is
     * first built.
     */
    var stepPosition: Int = 0


    private var calOptions: PickerDialog2<String>? = null
    var calPosition: Int = 0

    private var durationOptions: PickerDialog2<String>? = null
    var trainDurationPosition: Int = 0

    private var distOptions: PickerDialog2<String>? = null
    var distancePosition: Int = 0


    private var weightOptions: PickerDialog2<String>? = null
    /**
     * Starting indexes for the weight picker's two wheels: the whole-number wheel
     * (mWeightIntegerList) and the tenths wheel (mWeightFloatList).
     */
    var weightFirstPosition: Int = 0
    var weightSecondPosition: Int = 0

    /**
     * Wheel contents are stored as strings and filled once in initData; the position fields index
     * into these lists, and each picker callback parses the chosen entry back into a number.
     */
    var mStepList: ArrayList<String> = ArrayList<String>()
    /**
     * Half steps from 1.0 to 50.0, giving 99 entries such as "1.0" and "1.5", shown with the km
     * label.
     */
    var mDistanceList: ArrayList<String> = ArrayList<String>()
    /**
     * Half steps from 1.0 to 31.0 (61 entries), used in place of mDistanceList when
     * CommonUtil.isImperialDistance() is true.
     */
    var mDistanceMileList: ArrayList<String> = ArrayList<String>()
    var mCalList: ArrayList<String> = ArrayList<String>()
    var mDurationList: ArrayList<String> = ArrayList<String>()
    var mWeightIntegerList: ArrayList<String> = ArrayList<String>()
    var mWeightFloatList: ArrayList<String> = ArrayList<String>()

    /**
     * Re-evaluates the error banner whenever Bluetooth is toggled; isOpen itself is not read, only
     * the watch readiness and whether a device address is stored.
     */
    override fun bleStateChange(isOpen: Boolean) {
        setBleErrorView(!isWatchConnectionReady() && hasCurrentDeviceAddress())
    }

    override fun init() {
        super.init()
        // Same condition as bleStateChange and isSetTarget2Watch: with no current device address
        // the banner stays hidden and goals can still be edited locally.
        if (!isWatchConnectionReady() && hasCurrentDeviceAddress()) {
            mBinding.includeBleError.show()
        } else {
            mBinding.includeBleError.hide()
        }
        // Order matters: initView sets isSyncFromWatch, which initData reads, and initData fills
        // the wheel lists and positions that the pickers depend on.
        initView()
        initData()
        initObserver()
    }

    fun initView() {
        // This is the only place the flag is set, and only to true; because it starts false, other
        // models keep the local-goal path.
        if (CommonUtil.isSupportedWatchModel()) isSyncFromWatch = true
        mBinding.titleBar.setTitle(intent.getStringExtra("title") ?: getString(R.string.mine_my_target))
        mBinding.titleBar.setRightIcon(R.drawable.icon_v4_line_info)
        mBinding.titleBar.setOnRightClickListener { onHelpClick(it) }
        mBinding.llStep.setOnClickListener {
            // A visible Bluetooth error banner blocks the step, calorie, duration and distance
            // pickers; the weight row has no such check, but its pick still goes through
            // isSetTarget2Watch.
            if (mBinding.includeBleError.visibility == View.VISIBLE) return@setOnClickListener
            showStepTargetDialog()
        }
        mBinding.llCal.setOnClickListener {
            if (mBinding.includeBleError.visibility == View.VISIBLE) return@setOnClickListener
            showCalTargetDialog()
        }
        mBinding.llDuration.setOnClickListener {
            if (mBinding.includeBleError.visibility == View.VISIBLE) return@setOnClickListener
            showDurationTargetDialog()
        }
        mBinding.llWeight.setOnClickListener {
            showWeightTargetDialog()
        }
        mBinding.llDistance.setOnClickListener {
            if (mBinding.includeBleError.visibility == View.VISIBLE) return@setOnClickListener
            showDistanceTargetDialog()
        }
        val deviceInfo = CommonUtil.getCurrentBoundDevice()
        val pid = deviceInfo?.pid
        // For a bound device whose pid is in this set, the calorie, duration and weight rows are
        // hidden; a null device or pid matches nothing here, so all rows stay.
        if (pid in listOf(2, 4, 5, 6, 8, 9, 10, 17, 19, 136)) {
            mBinding.llCal.visibility = View.GONE
            mBinding.llDuration.visibility = View.GONE
            mBinding.llWeight.visibility = View.GONE
        }
        // The distance row is shown only for models that
        // DeviceModelHelper.isExtendedFeatureModel() accepts.
        if (DeviceModelHelper.isExtendedFeatureModel()) {
            mBinding.llDistance.visibility = View.VISIBLE
        } else {
            mBinding.llDistance.visibility = View.GONE
        }
    }

    internal fun onHelpClick(view: View) {
        // Opens the help page built from UnitConvert's base URL plus a fixed template path; the
        // cast requires mContext to be an Activity.
        WebViewActivity.open(
            mContext as Activity,
            getString(R.string.mine_data_help),
            UnitConvert.getBaseUrl() + "/template/suport-data-desc/my-target-data-desc.html"
        )
    }

    /**
     * Called by ConnectedStateCollector for each state code, and once with true when no device is
     * bound. When disconnected it sets the step, calorie, duration and distance icons to half
     * alpha and greys their texts; the weight row is not touched.
     */
    fun changeIsConnected(isConnect: Boolean) {
        val color = getColor(if (isConnect) R.color.common_text_color else R.color.textGrey4)

        val alpha = if (isConnect) 1.0F else 0.5F
        mBinding.ivStep.alpha = alpha
        mBinding.ivCal.alpha = alpha
        mBinding.ivDuration.alpha = alpha
        mBinding.ivDistance.alpha = alpha

        mBinding.tvStep.setTextColor(color)
        mBinding.tvStepValue.setTextColor(color)
        mBinding.tvCal.setTextColor(color)
        mBinding.tvCalValue.setTextColor(color)
        mBinding.tvDuration.setTextColor(color)
        mBinding.tvDurationValue.setTextColor(color)
        mBinding.tvDistance.setTextColor(color)
        mBinding.tvDistanceValue.setTextColor(color)
    }

    private fun initData() {
        if (hasCurrentDeviceAddress()) {
            // Collection runs in lifecycleScope and starts only when a device address exists, so
            // ConnectStateCollector never receives codes without a bound device.
            lifecycleScope.launch {
                WatchDataHelper.connectStateObserver.collect(
                    ConnectStateCollector(this@MyTargetActivity)
                )
            }
        }
        // Runs before any list or label is set and passes the isSyncFromWatch value already chosen
        // in initView; later goal edits call the no-argument form.
        mViewModel.updateWatchTarget(isSyncFromWatch)
        // 19 step values, 2000 to 20000 in steps of 1000; for example, a goal of 8000 sits at
        // index 6.
        for (step in 2000..20000 step 1000) {
            mStepList.add(step.toString())
        }
        var distance = 1.0f
        // Adding 0.5 is exact in binary floating point, so the loop reaches 50.0 without drift and
        // includes it.
        while (distance <= 50) {
            mDistanceList.add(distance.toString())
            distance += 1f / 2
        }
        distance = 1.0f
        while (distance <= 31) {
            mDistanceMileList.add(distance.toString())
            distance += 1f / 2
        }
        val model = CommonUtil.getWatchModel()
        // Combines a few fixed model names with the helper checks into one flag; in this method it
        // only decides the duration row below.
        val isSupportsMile = when (model) {
            "S002",
            "R002" -> true
            else -> DeviceModelHelper.isLs19()
                    || CommonUtil.isLs24Watch()
                    || DeviceModelHelper.isHcGroup()
                    || model == "HSS02"
                    || model == "HSR03"
        }
        // The four listed models always keep the duration row. For other models, a true flag hides
        // the row and leaves mDurationList empty. Because this runs after initView, it sets
        // llDuration's final visibility, including for the pids that initView hid.
        if (when (model) {
                "HCR01", "HCS02", "HCS04", "HSR01" -> false
                else -> isSupportsMile
            }
        ) {
            mBinding.llDuration.visibility = View.GONE
        } else {
            mBinding.llDuration.visibility = View.VISIBLE
            // 11 values, 10 to 60 minutes in steps of 5.
            for (minute in 10..60 step 5) {
                mDurationList.add(minute.toString())
            }
        }
        //消耗
        for (kcal in 100..9000 step 100) {
            // 90 calorie values from 100 to 9000 in steps of 100; for example, 500 sits at index
            // 4.
            mCalList.add(kcal.toString())
        }
        for (currentInt in 20..120) {
            // 101 entries for 20 to 120, each passed through UnitFormatter.formatWeight and
            // truncated to a whole number, so the wheel text follows that formatter rather than
            // the raw loop value.
            mWeightIntegerList.add(
                UnitFormatter.formatWeight(currentInt.toFloat()).toFloat().toInt().toString()
            )
        }

        for (i in 0..9) {
            // Tenths digit, 0 to 9; together with the whole-number wheel it gives one-decimal
            // weights such as 70.5.
            mWeightFloatList.add(i.toString())
        }

        // When isSyncFromWatch is true, the step and calorie labels are left to initObserver;
        // isInit true keeps these calls from saving anything or updating the watch.
        if (!isSyncFromWatch) {
            //step
            setStepValue(UserSessionManager.instance.getStepGoal(), true)
            //cal
            setCalValue(UserSessionManager.instance.getKcalGoal(), true)
        }

        //训练时长
        setTrainDurationValue(UserSessionManager.instance.getSportTimeGoal(), true)

        //体重
        val weight = UserSessionManager.instance.userInfo?.weight?.toFloat() ?: 70f
        // The saved target weight in kg, defaulting to the profile weight, or to 70 when no
        // profile weight is available.
        setWeightValue(CommonUtils.mmkv.decodeFloat("target_weight", weight), true)

        //设置默认位置
        setSelectPostion()
    }


    private fun initObserver() {
        // Fires with the current user info and on every later change; a null or empty list leaves
        // the labels unchanged. Step, kcal and duration come from the first row, while distance
        // comes from the session's goal in metres.
        HealthDbHelper.getUserInfoLiveData().observe(
            this,
            Observer { userInfo ->
                if (!userInfo.isNullOrEmpty()) {
                    mBinding.tvStepValue.text =
                        userInfo[0].stepTarget.toString() + getString(R.string.mine_unit_step)
                    mBinding.tvCalValue.text =
                        userInfo[0].kcalTarget.toString() + getString(R.string.mine_unit_kcal)
                    mBinding.tvDurationValue.text =
                        userInfo[0].sportTimeTarget.toString() + getString(R.string.mine_unit_minute)
                    LogUtils.d(logTag(), "initObserver userInfo.distanceTarget ${userInfo[0].distanceTarget} ${userInfo[0].distanceTarget / 1000F} ${
                        UnitFormatter.lookupStepsLong(userInfo[0].distanceTarget / 1000F)
                        }")
                    val distance = UserSessionManager.instance.getDistanceGoal()
                    // Metric shows metres divided by 1000, so 5000 becomes "5.0"; imperial passes
                    // that km value through UnitFormatter.lookupStepsLong before the unit text is
                    // appended.
                    if (!CommonUtil.isImperialDistance()) {
                        mBinding.tvDistanceValue.text = (distance / 1000F).toString() + getDistanceUnit()
                    } else {
                        mBinding.tvDistanceValue.text = UnitFormatter.lookupStepsLong(distance / 1000F).toString() + getDistanceUnit()
                    }
                }
            }
        )


        // This second collector on the same flow drives the dimmed look of the rows; with no bound
        // device the rows are set to full colour once and never dimmed.
        if (hasCurrentDeviceAddress()) {
            lifecycleScope.launchWhenCreated {
                WatchDataHelper.connectStateObserver
                    .collect(
                        ConnectedStateCollector(this@MyTargetActivity)
                    )
            }
        } else {
            changeIsConnected(true)
        }

    }

    // Distance unit chosen in settings; falls back to km if it can't be read
    private fun getDistanceUnit(): String {
        // Starts from the mile string: only a stored value of exactly "unit_km", or an exception
        // while reading, gives km, so a missing key shows miles.
        var unit = R.string.common_unit_mile
        try {
            if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                unit = R.string.common_unit_km
            }
        } catch (e: Exception) {
            unit = R.string.common_unit_km
        }
        return Utils.getApp().getString(unit)
    }

    //设置默认显示位置
    private fun setSelectPostion() {
        // Recomputes each wheel's starting index from the stored goals; a value not found in its
        // list leaves that position unchanged, which is 0 unless it was set earlier.
        val step = UserSessionManager.instance.getStepGoal()
        val calValue = UserSessionManager.instance.getKcalGoal()
        val duration = UserSessionManager.instance.getSportTimeGoal()
        val distance = UserSessionManager.instance.getDistanceGoal()
        val weight = UserSessionManager.instance.userInfo?.weight?.toFloat() ?: 70f
        val currentWeight: Float = CommonUtils.mmkv.decodeFloat("target_weight", weight)
        for ((index, stepStr) in mStepList.withIndex()) {
            if (step == stepStr.toInt()) {
                stepPosition = index
                break
            }
        }

        for ((index, calStr) in mCalList.withIndex()) {
            if (calValue == calStr.toInt()) {
                calPosition = index
                break
            }
        }

        // When the duration row is hidden, mDurationList is empty and trainDurationPosition stays
        // as it was.
        for ((index, str) in mDurationList.withIndex()) {
            if (duration == str.toInt()) {
                trainDurationPosition = index
                break
            }
        }

        //是否是公制
        if (!CommonUtil.isImperialDistance()) {
            for ((index, str) in mDistanceList.withIndex()) {
                // Compares the goal in km to each entry's float value exactly, so only goals on a
                // 0.5 step find a position; for example, 5000 m becomes 5.0, which is index 8.
                if ((distance / 1000F) == str.toFloat()) {
                    distancePosition = index
                    break
                }
            }
        } else {
            for ((index, str) in mDistanceMileList.withIndex()) {
                // Each mile entry is mapped with UnitFormatter.lookupStepsShort before the
                // comparison, the same mapping the distance callback applies when it saves a goal.
                if ((distance / 1000F) == UnitFormatter.lookupStepsShort(str.toFloat())) {
                    distancePosition = index
                    break
                }
            }
        }

        // A stored weight of 0 is treated as 70 when positioning the wheels.
        val currentWeightDispay = if (currentWeight != 0f) currentWeight else 70f
        val result =
            currentWeightDispay.toString().split(".") //"53.0".split(".") => ["53","0"]  // "53".split(".") => ["53"]

        for ((index, str) in mWeightIntegerList.withIndex()) {
            // result[0] is the text before the point in the Float's string form, compared with the
            // formatted whole-number entries.
            if (result[0].toInt() == str.toInt()) {
                weightFirstPosition = index
                break
            }
        }

        // Only a single digit after the point can match the tenths wheel; for example, 70.25 gives
        // "25", which matches nothing, so weightSecondPosition keeps its previous value.
        if (result.size > 1) {
            for ((index, str) in mWeightFloatList.withIndex()) {
                if (result[1].toInt() == str.toInt()) {
                    weightSecondPosition = index
                    break
                }
            }
        }
    }


    private fun showStepTargetDialog() {
        // Because the dialog is cached, stepPosition is applied only on this first build; later
        // taps reuse the dialog without calling setSelectOptions again.
        if (stepOptions != null) {
            stepOptions!!.show()
        } else {
            val builder = PickerController(this) { options1, _, _, _ ->
                if (isSetTarget2Watch()) {
                    setStepValue(mStepList[options1].toInt())
                }
            }
            // These click handlers read stepOptions, which is assigned only after build() returns;
            // they run on later taps, when the field is already set, which is why they use
            // null-checked calls.
            builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val ivCancel: View = v.findViewById(R.id.iv_cancel)
                val ivConfirm: View = v.findViewById(R.id.iv_confirm)
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.text = getString(R.string.mine_target_step)
                // Only the confirm view calls returnData; cancel just dismisses the dialog.
                ivCancel.setOnClickListener {
                    stepOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    stepOptions?.let {
                        it.dismiss()
                        it.returnData()
                    }
                }
            }
            // The same picker styling is repeated in every dialog below.
            builder.options.alphaGradientEnabled = false
            builder.options.dividerColor = getColor(R.color.transparent)
            builder.options.backgroundColor = getColor(R.color.transparent)
            builder.setSelectOptions(stepPosition, 0)
            val selectOptions: PickerDialog2<String> = builder.build()

            stepOptions = selectOptions
            // The unit label goes on the single wheel; the second label is null because only one
            // list is set.
            selectOptions.setLabels(
                getString(R.string.mine_unit_step),
                null
            ) //设置选项单位
            stepOptions?.setPicker(
                mStepList,
                null,
                null
            )
            stepOptions?.show()
        }
    }

    /**
     * With isInit true only the label changes. Otherwise the goal is written as a String to the
     * session user info, and an update event is posted when that user info exists.
     * updateWatchTarget runs whether or not that user info exists.
     */
    private fun setStepValue(step: Int, isInit: Boolean = false) {
        mBinding.tvStepValue.text = step.toString() + getString(R.string.mine_unit_step)
        if (!isInit) {
            val userInfo = UserSessionManager.instance.userInfo
            if (userInfo != null) {
                userInfo.stepTarget = step.toString()
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            mViewModel.updateWatchTarget()
        }
    }

    /**
     * Same pattern as setStepValue, except that kcalTarget is stored as an Int.
     */
    private fun setCalValue(kcal: Int, isInit: Boolean = false) {
        mBinding.tvCalValue.text = kcal.toString() + getString(R.string.mine_unit_kcal)
        if (!isInit) {
            val userInfo = UserSessionManager.instance.userInfo
            if (userInfo != null) {
                userInfo.kcalTarget = kcal
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            mViewModel.updateWatchTarget()
        }
    }

    /**
     * Same pattern for the training duration, in minutes.
     */
    private fun setTrainDurationValue(duration: Int, isInit: Boolean = false) {
        mBinding.tvDurationValue.text = duration.toString() + getString(R.string.mine_unit_minute)
        if (!isInit) {
            val userInfo = UserSessionManager.instance.userInfo
            if (userInfo != null) {
                userInfo.sportTimeTarget = duration
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            mViewModel.updateWatchTarget()
        }
    }

    /**
     * Takes the goal in metres: 2500 shows as "2.5" with the km unit, or as
     * UnitFormatter.lookupStepsLong(2.5) with the mile unit. The unit text comes directly from
     * resources, not from getDistanceUnit.
     */
    private fun setDistanceValue(distance: Int, isInit: Boolean = false) {
        if (!CommonUtil.isImperialDistance()) {
            mBinding.tvDistanceValue.text = (distance / 1000F).toString() + getString(R.string.common_unit_km)
        } else {
            mBinding.tvDistanceValue.text = UnitFormatter.lookupStepsLong(distance / 1000F).toString() + getString(R.string.common_unit_mile)
        }
        if (!isInit) {
            val userInfo = UserSessionManager.instance.userInfo
            if (userInfo != null) {
                userInfo.distanceTarget = distance
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            mViewModel.updateWatchTarget()
        }
    }

    private fun showCalTargetDialog() {
        if (calOptions != null) {
            calOptions!!.show()
        } else {
            // The selection is passed to the companion's onCalSelected together with this
            // activity.
            val builder = PickerController(this) { options1, options2, options3, _ -> onCalSelected(this, options1, options2, options3) }
            builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val ivCancel: View = v.findViewById(R.id.iv_cancel)
                val ivConfirm: View = v.findViewById(R.id.iv_confirm)
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.text = getString(R.string.mine_target_cal)
                ivCancel.setOnClickListener {
                    calOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    calOptions?.let {
                        it.dismiss()
                        it.returnData()
                    }
                }
            }
            builder.options.alphaGradientEnabled = false
            builder.options.dividerColor = getColor(R.color.transparent)
            builder.options.backgroundColor = getColor(R.color.transparent)
            builder.setSelectOptions(calPosition, 0)
            val selectOptions: PickerDialog2<String> = builder.build()


            calOptions = selectOptions
            selectOptions.setLabels(getString(R.string.mine_unit_kcal), null)
            calOptions?.setPicker(
                mCalList,
                null,
                null
            )
            calOptions?.show()
        }
    }

    private fun showDurationTargetDialog() {
        if (durationOptions != null) {
            durationOptions!!.show()
        } else {
            val builder = PickerController(this) { options1, _, _, _ ->
                if (isSetTarget2Watch()) {
                    // hour holds the minute count parsed from the wheel (for example "30" becomes
                    // 30) and is passed on unchanged as the duration.
                    val hour = mDurationList[options1].toInt()
                    val duration = hour

                    setTrainDurationValue(duration)
                }
            }
            builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val ivCancel: View = v.findViewById(R.id.iv_cancel)
                val ivConfirm: View = v.findViewById(R.id.iv_confirm)
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.text = getString(R.string.mine_target_train_duration)
                ivCancel.setOnClickListener {
                    durationOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    durationOptions?.let {
                        it.dismiss()
                        it.returnData()
                    }
                }
            }
            builder.options.alphaGradientEnabled = false
            builder.options.dividerColor = getColor(R.color.transparent)
            builder.options.backgroundColor = getColor(R.color.transparent)
            builder.setSelectOptions(trainDurationPosition, 0)
            val selectOptions: PickerDialog2<String> = builder.build()
            durationOptions = selectOptions
            selectOptions.setLabels(getString(R.string.mine_unit_minute), null)
            durationOptions?.setPicker(
                mDurationList,
                null,
                null
            )
            durationOptions?.show()
        }
    }

    private fun showDistanceTargetDialog() {
        if (distOptions != null) {
            distOptions!!.show()
        } else {
            val builder = PickerController(this) { options1, _, _, _ ->
                if (isSetTarget2Watch()) {
                    val distanceKm: Float
                    if (!CommonUtil.isImperialDistance()) {
                        LogUtils.d(logTag(), "showDistanceTargetDialog distance" + mDistanceList[options1])
                        // Multiplies the chosen km by 1000, so "2.5" becomes 2500.0, which reaches
                        // setDistanceValue as metres after toInt().
                        distanceKm = mDistanceList[options1].toFloat() * 1000
                    } else {
                        LogUtils.d(logTag(), "showDistanceTargetDialog distance" + mDistanceMileList[options1])
                        // Mile entries pass through UnitFormatter.lookupStepsShort before being
                        // multiplied by 1000, the same mapping setSelectPostion uses to find the
                        // stored goal.
                        distanceKm = UnitFormatter.lookupStepsShort(mDistanceMileList[options1].toFloat()) * 1000
                    }
                    LogUtils.d(logTag(), "showDistanceTargetDialog distanceKm$distanceKm")
                    // toInt() drops any fraction of a metre.
                    setDistanceValue(distanceKm.toInt())
                }
            }
            builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val ivCancel: View = v.findViewById(R.id.iv_cancel)
                val ivConfirm: View = v.findViewById(R.id.iv_confirm)
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.text = getString(R.string.mine_target_distance)
                ivCancel.setOnClickListener {
                    distOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    distOptions?.let {
                        it.dismiss()
                        it.returnData()
                    }
                }
            }
            builder.options.alphaGradientEnabled = false
            builder.options.dividerColor = getColor(R.color.transparent)
            builder.options.backgroundColor = getColor(R.color.transparent)
            builder.setSelectOptions(distancePosition, 0)
            // The wheel list and unit label are chosen from the imperial setting at this first
            // build and stay with the cached dialog.
            distOptions = builder.build()
            //英制和公制
            val distUnits: ArrayList<String> =
                if (!CommonUtil.isImperialDistance()) arrayListOf(getString(R.string.common_unit_km)) else arrayListOf(getString(R.string.common_unit_mile))
            val scale: ArrayList<String> = if (!CommonUtil.isImperialDistance()) mDistanceList else mDistanceMileList
            distOptions?.setLabels(
                distUnits.first(),
                null
            )
            distOptions?.setPicker(
                scale,
                null,
                null
            )
            distOptions?.show()
        }
    }

    private fun showWeightTargetDialog() {
        if (weightOptions != null) {
            weightOptions!!.show()
        } else {
            // Two wheels: the whole-number entry plus the tenths digit, so "150" and "4" give
            // 150.4.
            val builder = PickerController(this) { options1, option2, _, _ ->
                val wholePart: Float = mWeightIntegerList[options1].toInt().toFloat()
                // The second wheel holds the tenths digit
                val fractionalPart: Float = mWeightFloatList[option2].toFloat() / 10
                var weightFloat: Float = fractionalPart + wholePart
                // Any value other than a stored "unit_kg", including a missing key, is treated as
                // pounds and converted to kg; for example, 150.4 / 2.2046 is about 68.22.
                if ("unit_kg" != CommonUtils.mmkv
                        .decodeString(
                            "key_unit_weight",
                            ""
                        )
                ) {
                    // 220磅=100公斤,两者之间换算：1公斤=2.2磅，1磅=0.4536公斤
                    val exchange = 2.2046f
                    //磅转换成公斤
                    weightFloat /= exchange
                }
                // The weight is saved only through setWeightValue, in kg; it is not written to the
                // session user info and no watch update is triggered.
                if (isSetTarget2Watch()) {
                    setWeightValue(weightFloat)
                }

            }
            builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val tvCenterDot: View? = v.findViewById(R.id.tvCenterDot)
                tvCenterDot?.show()
                val ivCancel: View = v.findViewById(R.id.iv_cancel)
                val ivConfirm: View = v.findViewById(R.id.iv_confirm)
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.text = getString(R.string.mine_target_weight)
                ivCancel.setOnClickListener {
                    weightOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    weightOptions?.let {
                        it.dismiss()
                        it.returnData()
                    }
                }
            }
            builder.options.alphaGradientEnabled = false
            builder.options.dividerColor = getColor(R.color.transparent)
            builder.options.backgroundColor = getColor(R.color.transparent)
            // Both wheels start from the indexes that setSelectPostion derived from the saved
            // weight.
            builder.setSelectOptions(weightFirstPosition, weightSecondPosition)
            val selectOptions: PickerDialog2<String> = builder.build()
            weightOptions = selectOptions
            val unit =
                if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) R.string.common_unit_kg else R.string.common_unit_pound
            // Only the second wheel gets the unit label.
            selectOptions.setLabels(
                null,
                Utils.getApp().getString(unit)
            ) //设置单位
            weightOptions?.setPicker(
                mWeightIntegerList,
                mWeightFloatList,
                null
            )
            weightOptions?.show()
        }
    }


    /**
     * Updates the label (to one decimal, the picker's step). Unless isInit, the value is also
     * stored as "target_weight".
     */
    fun setWeightValue(weightKg: Float, isInit: Boolean = false) {
        // Same unit test as the picker: exactly "unit_kg" shows kg, and anything else shows pounds
        // via multiplying by 2.2046, so 68.22 becomes about 150.4 before formatting. The stored
        // value is always in kg.
        mBinding.tvWeightValue.text = if (CommonUtils.mmkv.decodeString(
                "key_unit_weight",
                ""
            ).equals("unit_kg", false)
        ) {
            UnitFormatter.formatOneDecimal(weightKg) + getWeightUnit()
        } else {
            //公斤转换成磅
            val weightPound = weightKg * 2.2046f
            UnitFormatter.formatOneDecimal(weightPound) + getWeightUnit()
        }
        if (!isInit) {
            CommonUtils.mmkv.encode("target_weight", weightKg)
        }
    }

    // Weight unit chosen in settings
    private fun getWeightUnit(): String {
        return Utils.getApp().getString(
            if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) R.string.common_unit_kg
            else R.string.common_unit_pound
        )
    }

    /**
     * The banner's visibility is also what the row click listeners check before opening a picker.
     */
    fun setBleErrorView(isShowError: Boolean = false) {
        if (isShowError) {
            mBinding.includeBleError.show()
        } else {
            mBinding.includeBleError.hide()
        }
    }

    /**
     * Returns false, after a toast, only when a device address is stored but the connection isn't
     * ready; with no bound device every pick goes through.
     */
    private fun isSetTarget2Watch(): Boolean {
        if (!isWatchConnectionReady() && hasCurrentDeviceAddress()) {
            showToastWithDuration(getString(R.string.common_ble_state_error), true)
            return false
        }
        return true
    }

    companion object {
        /** The calorie picker's pick: the first wheel's value becomes the goal. */
        @JvmStatic
        fun onCalSelected(activity: MyTargetActivity, options1: Int, options2: Int, options3: Int) = with(activity) {
            // options2 and options3 are unused; the same watch check applies as for the other
            // goals.
            if (isSetTarget2Watch()) {
                setCalValue(mCalList[options1].toInt())
            }
        }
    }
}
