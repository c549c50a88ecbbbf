/*
 * Routes a two-argument call by kind. Kind 0 passes a dial series' title, the list fragment's name
 * and the series key to the dial center's store item click. Any other kind toggles an alarm in the
 * alarm list.
 */
package com.caldatro.module_device.dial.ui

import com.caldatro.module_device.data.SeriesDialType
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.setting.activity.AlarmListActivity

// kind selects which wrapped callback runs.
class DialSelectionHandler(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val fragment = receiver as DialCenterFragment
            val type = p1 as SeriesDialType
            // The title comes from the series type's string resource, so it follows the current
            // locale.
            val title = fragment.getString(type.nameStrRes)
            fragment.onStoreItemClick(title, DialListFragment::class.java.canonicalName, type.key)
            Unit
        }
        else -> AlarmListActivity.onAlarmToggle(receiver as AlarmListActivity, p1 as Alarm?, p2 as Int?)
    }
}
