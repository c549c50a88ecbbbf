/*
 * Returns a block that, when run, passes activity.menuArray, which must then be non-null, to
 * setWatchMenuOrder.
 */
package com.caldatro.module_device.setting.activity

object InitListener29 {
    fun menuOrderBlock(activity: TestBleTaskActivity): suspend () -> Any? =
        {
            activity.mWatchControl?.setWatchMenuOrder(
                activity.menuArray!!
            )
        }
}
