/*
 * Handles clicks for a target-distance setting, a BLE test task, a hidden entry in the device info
 * screen, a sleep week view and a data tab, choosing by actionIndex and casting target to the
 * expected type. The distance case writes the target to CommonUtils storage before it tells the
 * fragment which target type is chosen. The device-info case keeps its click counter and
 * first-click time in fields of the fragment, so they persist across clicks.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.view.DataTabView
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingFragment
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.brarivia.hayloufun.R
import java.math.BigDecimal

class MixedIndexedClickListener(
    val target: Any,
    val actionIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (actionIndex) {
            3 -> {
                val fragment: TargetSettingFragment = target as TargetSettingDistanceFragment
                var distance = fragment.mDataBinding.numberText.text.toString()
                // 英里单位时换算为公里保存
                if (CommonUtils.getString("key_unit_distance") == "unit_mile") {
                    val km = (distance?.toFloatOrNull() ?: 0f) / 0.62137F
                    // Converts miles to kilometres and rounds half up to two decimal places: 10
                    // miles gives about 16.0934, stored as "16.09".
                    distance = BigDecimal(km.toDouble()).setScale(2, 4).toFloat().toString()
                }
                // Stored before selectTargetType is called, as kilometres in mile mode and as the raw
                // text otherwise.
                CommonUtils.putValue("sport_key_target_distance", distance)
                fragment.selectTargetType("1")
            }
            9 -> TestBleTaskActivity.onTaskClick(target as TestBleTaskActivity, v)
            10 -> {
                val fragment = target as AboutDeviceFragment
                // The timing window starts at the first click after a reset, so elapsed time is
                // measured from that click.
                if (fragment.clickCount == 0) {
                    fragment.firstClickTime = System.currentTimeMillis()
                }
                val count = ++fragment.clickCount
                // 调试模式或 3 秒内连续点击超过 5 次时打开 BLE 测试页
                if (AppConfig.isDebug
                    || count > 5 && System.currentTimeMillis() - fragment.firstClickTime <= 3000L
                ) {
                    if (isWatchConnectionReady()) {
                        fragment.startActivity(Intent(fragment.requireContext(), TestBleTaskActivity::class.java))
                    } else {
                        showToastRes(R.string.ble_not_conn)
                    }
                }
                // The reset follows every sixth click, so a sixth click that comes too late still
                // clears the count, and the next click starts a new window.
                if (fragment.clickCount > 5) {
                    fragment.clickCount = 0
                }
            }
            14 -> (target as SleepDetailsWeekFragment).run {
                selectedDate = selectedDate.plusDays(7L)
                refreshDate(selectedDate)
            }
            else -> DataTabView.onLeftClick(target as DataTabView, v)
        }
    }
}
