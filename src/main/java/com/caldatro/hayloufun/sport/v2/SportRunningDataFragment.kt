/*
 * Shows live workout readings. initView picks a title from SportCache.sportType and sets up either
 * target mode or free mode from SportRunningManager.targetSetting. It then builds a two-column
 * grid of SportDetailItemBean cards. Each card is also registered in detailsByKey, so a collector
 * sampling SportRunningManager.updateCountState can rewrite card values in place by key, then
 * refresh the adapter, the w text and t.progress. Separate LiveData observers toggle the m/l/r/n
 * controls from sportStateLiveData and the o/q/p views from the activity-scoped runningState.
 */
package com.caldatro.hayloufun.sport.v2

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.google.common.collect.BitmapFileUtils
import com.caldatro.haylou.base.launchRepeatOnResumed
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.adapter.SportRunningAdapter
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.FragmentSportRunningDataBinding
import com.brarivia.lib_base.ui.BaseBindingFragment
import com.brarivia.lib_base.utils.NumberFormatUtils
import com.brarivia.protocol.data.SportState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.sample
import dial.elements.LocationHelpers as StringHelper
import app.context.UnitFormatter

class SportRunningDataFragment :
    BaseBindingFragment<FragmentSportRunningDataBinding>(FragmentSportRunningDataBinding::inflate) {

    /**
     * Scoped to the activity, so runningState is shared with any other fragment of the same
     * activity that uses activityViewModels.
     */
    internal val viewModel: SportRunningViewModel by activityViewModels()

    /**
     * Assigned in initView before the collector below starts, which calls notifyDataSetChanged on
     * it.
     */
    private lateinit var mAdapter: SportRunningAdapter
    // 目标
    var targetKey: String = "distance"

    /**
     * 数据模型列表
     */
    private val items = ArrayList<SportDetailItemBean>()

    // Map 用于快速查找
    private val detailsByKey = HashMap<String, SportDetailItemBean>()

    override fun initView() {
        // Only sportType 2 and 9 get their own titles; any other value falls back to the outdoor
        // running string.
        binding!!.y.text = when (SportCache.sportType) {
            2 -> getString(R.string.sport_outdoor_cycling)
            9 -> getString(R.string.sport_brisk_walking)
            else -> getString(R.string.sport_outdoor_running)
        }

        // 判断一下，当前是否有目标，有目标就展示目标模式，没目标就展示裸跑模式
        val targetSetting = SportRunningManager.targetSetting
        // A non-null target shows t and v and sets t.max on the same scale the collector later
        // writes into t.progress.
        if (targetSetting != null) {
            binding!!.t.show()
            binding!!.v.show()
            binding!!.t.progress = 0
            // A type other than "1", "2" or "3" leaves targetKey as "distance" and t.max
            // untouched.
            when (targetSetting.type) {
                "1" -> {
                    targetKey = "distance"
                    // Scaled by 1000 to match the sportDistance progress value, e.g. value "5"
                    // gives max 5000.
                    binding!!.t.max = (targetSetting.value.toFloat() * 1000).toInt()
                    binding!!.v.text =
                        getString(R.string.sport_match_target_distance,
                            StringHelper.concatStrings(
                                UnitFormatter.formatDistance(
                                    targetSetting.value.toFloat(), 2, false
                                ), UnitUtils.getDistanceUnit()
                            ))
                    binding!!.x.text = UnitUtils.getDistanceUnit()
                }
                "2" -> {
                    targetKey = "time"
                    // Minutes become the sportDuration progress scale, e.g. "30" gives 1800.
                    binding!!.t.max = (targetSetting.value.toInt() * 60)
                    binding!!.v.text = getString(R.string.sport_match_target_min, targetSetting.value)
                    binding!!.x.text = ""
                }
                "3" -> {
                    targetKey = "cal"
                    // Compared unscaled against sportTotalKcal; String.toInt throws if value is
                    // not a whole number such as "2.5".
                    binding!!.t.max = targetSetting.value.toInt()
                    binding!!.v.text = getString(R.string.sport_match_target_cal, targetSetting.value)
                    binding!!.x.text = getString(R.string.common_unit_kcal)
                }
            }
        } else {
            // 设置一个距离的目标
            targetKey = "distance"
            binding!!.t.hide()
            binding!!.v.hide()
            var unitRes = R.string.common_unit_km
            try {
                // Any stored value other than "unit_km", including the empty default, selects the
                // mile unit.
                if ("unit_km" != mmkv.decodeString("key_unit_distance", "")) {
                    unitRes = R.string.common_unit_mile
                }
            } catch (e: Exception) {
                // 读取失败时沿用公里单位
            }
            binding!!.x.text = Utils.getApp().getString(unitRes)
        }

        // 记录，部分字段需要更新
        detailsByKey[targetKey]?.let {
            binding!!.w.text = it.value
        }

        // The adapter is given the items list itself, so the adds and removes below decide which
        // cards it shows.
        mAdapter = SportRunningAdapter(R.layout.item_sports_item_running_v2, items)

        val distance =
            SportDetailItemBean("0", getString(R.string.sport_distance))
        val cal = SportDetailItemBean("0", getString(R.string.sport_cal))
        val time = SportDetailItemBean("0", getString(R.string.sport_run_time))
        val speed = SportDetailItemBean("0", getString(R.string.sport_speed))
        val maxSpeed = SportDetailItemBean("0", getString(R.string.sport_hour_speed))
        // Only heartRate uses the four-argument constructor with the "heartrate" key; the other
        // cards use two arguments.
        val heartRate = SportDetailItemBean("0", getString(R.string.sport_sport_heartrate), 0, "heartrate")
        val steps = SportDetailItemBean("0", getString(R.string.sport_step))

        // Keys do not follow the variable names: "speed" points at maxSpeed and "pace" at speed,
        // so the collector's speed branch fills maxSpeed and its pace branch fills speed.
        detailsByKey["speed"] = maxSpeed
        // On model "R001" heartRate still appears in the grid but has no key, so the collector
        // never updates it and it stays "0".
        if (!TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "R001")) {
            detailsByKey["heartrate"] = heartRate
        }
        detailsByKey["step"] = steps
        detailsByKey["distance"] = distance
        detailsByKey["time"] = time
        detailsByKey["cal"] = cal
        detailsByKey["pace"] = speed

        // Type 2 shows maxSpeed instead of speed and has no steps card; every other type starts
        // with six cards.
        if (SportCache.sportType == 2) {
            items.add(distance)
            items.add(time)
            items.add(cal)
            items.add(maxSpeed)
            items.add(heartRate)
        } else {
            items.add(distance)
            items.add(time)
            items.add(cal)
            items.add(speed)
            items.add(heartRate)
            items.add(steps)
        }

        // 目标对应的卡片已在顶部展示，需要从列表中移除
        if (targetKey == "distance"){
            items.remove(distance)
        }

        if (targetKey == "cal"){
            items.remove(cal)
        }

        if (targetKey == "time"){
            items.remove(time)
        }

        binding!!.s.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        // 锁定状态变化时切换锁定界面
        viewModel.runningState.observe(viewLifecycleOwner) {
            // A null value takes the else branch, the same as false.
            if (it == true) {
                binding!!.o.show()
                binding!!.q.show()
                binding!!.p.hide()
            } else {
                binding!!.o.hide()
                binding!!.q.hide()
                binding!!.p.show()
            }
        }

        // 每秒最多刷新一次运动数据
        launchRepeatOnResumed(lifecycle) {
            // sample passes on at most the newest value in each one-second window, so faster
            // updates are dropped.
            SportRunningManager.updateCountState
                .sample(1000.toDuration(DurationUnit.MILLISECONDS))
                .collect {
                    // With no session, distance, calories, steps, time, the w text and the
                    // progress are left as they were, while speed, pace and heart rate still
                    // update.
                    val currentSession = SportRunningManager.workoutSession

                    currentSession?.let {
                        // Divided by 1000 before formatting to three decimals, e.g. 5234 is
                        // formatted from 5.234.
                        detailsByKey["distance"]?.value = UnitFormatter.formatDistance(it.sportDistance / 1000F, 3, false)
                        // Totals of 10000 or more are divided by 100 first, e.g. 12000 is
                        // formatted from 120.
                        detailsByKey["cal"]?.value =
                            if (it.sportTotalKcal >= 10000f) UnitFormatter.truncateOneDecimal(it.sportTotalKcal / 100f).toString()
                            else UnitFormatter.truncateOneDecimal(it.sportTotalKcal).toString()
                        detailsByKey["step"]?.value = it.step.toString()
                        detailsByKey["time"]?.value = BitmapFileUtils.formatDuration(it.sportDuration)
                        mAdapter.notifyDataSetChanged()
                        detailsByKey[targetKey]?.let { targetItem ->
                            binding!!.w.text = targetItem.value
                        }
                        // 区分目标类型更新进度
                        SportRunningManager.targetSetting?.let { targetSetting ->
                            val value = when (targetSetting.type) {
                                "1" -> it.sportDistance
                                "2" -> it.sportDuration.toFloat()
                                "3" -> it.sportTotalKcal
                                else -> 0F
                            }
                            // The Float-to-Int conversion truncates, e.g. 1234.7 becomes 1234, on
                            // the scale t.max was set to in initView.
                            binding!!.t.progress = value.toInt()
                        }
                    }

                    detailsByKey["speed"]?.let {
                        // A zero or negative reading shows "--" instead of a number.
                        if (SportRunningManager.getCurrentPace() > 0f) {
                            val currentPace = SportRunningManager.getCurrentPace()
                            // 是否km速度单位
                            val isKmDistanceSpeed = try {
                                "unit_km" == mmkv.decodeString("key_unit_distance", "")
                            } catch (e: Exception) {
                                // A failed read falls back to the km branch.
                                e.printStackTrace()
                                true
                            }
                            it.value = if (isKmDistanceSpeed) {
                                UnitFormatter.truncateOneDecimal(currentPace).toString()
                            } else {
                                // In non-km units the value is multiplied by 0.62137 and shown
                                // with two decimals; km keeps one decimal.
                                UnitFormatter.formatRoundedTwoDecimals(currentPace * 0.62137f)
                            }
                        } else {
                            it.value = "--"
                        }
                    }

                    detailsByKey["pace"]?.let {
                        // A missing paceCalculator or pace gives 0, which shows the placeholder.
                        val pace = SportRunningManager.paceCalculator?.pace?.toInt() ?: 0
                        it.value = if (pace <= 0) {
                            "--'--''"
                        } else {
                            NumberFormatUtils.formatPace(pace)
                        }
                    }

                    detailsByKey["heartrate"]?.apply {
                        val heartRate = SportRunningManager.heartRate
                        // Readings of 0 and 255 are both shown as "0".
                        if (heartRate == 0 || heartRate == 255) {
                            value = "0"
                        } else {
                            value = heartRate.toString()
                        }
                    }
                }
        }

        // 状态变化的时候
        SportRunningManager.sportStateLiveData.observe(viewLifecycleOwner) {
            // START and CONTINUE show the control m; PAUSE and STOP show l, r and n instead; other
            // states change nothing.
            when (it) {
                SportState.START, SportState.CONTINUE -> showRunningState()
                SportState.PAUSE, SportState.STOP -> showFinishState()
                else -> {}
            }
        }
        /**
         * 初始化计时器
         */
        SportRunningManager.durationLiveData.observe(viewLifecycleOwner) {
            // Null durations are skipped, so the last text stays.
            it?.let { binding!!.tvCompleteTime.text = getString(R.string.sport_complete_time, BitmapFileUtils.formatDuration(it)) }
        }

        // 返回
        binding!!.h.setOnClickListener {
            this.findNavController().navigateUp()
        }

        // 结束运动
        binding!!.i.setOnClickListener {
            (requireActivity() as SportRunningActivity).checkSportFinishForPhone()
        }

        // 暂停
        binding!!.m.setOnClickListener {
            SportRunningManager.pauseSport(requireActivity(), false)
        }

        binding!!.l.setOnClickListener {
            SportRunningManager.continueSport(requireActivity(), false)
        }

        // Plain clicks on A and z are cleared, so only long presses act, handled by a
        // CircleLongClickCallback that holds this fragment.
        binding!!.A.onCircleClickListener = null

        binding!!.A.onCircleLongClickListener = CircleLongClickCallback(this)

        binding!!.z.onCircleLongClickListener = CircleLongClickCallback(this)

        binding!!.z.onCircleClickListener = null

        // Applies the current runningState once directly, besides the observer registered above.
        if (viewModel.runningState.value == true) {
            binding!!.o.show()
            binding!!.q.show()
            binding!!.p.hide()
        } else {
            binding!!.o.hide()
            binding!!.q.hide()
            binding!!.p.show()
        }
    }

    /**
     * 展示结束的状态
     */
    fun showFinishState() {
        // Toggles the same four views as showRunningState in the opposite direction; a view added
        // to one should be added to the other.
        binding!!.m.hide()
        binding!!.l.show()
        binding!!.r.show()
        binding!!.n.show()
    }

    /**
     * 展示运动中的状态
     */
    fun showRunningState() {
        binding!!.m.show()
        binding!!.l.hide()
        binding!!.r.hide()
        binding!!.n.hide()
    }


}
