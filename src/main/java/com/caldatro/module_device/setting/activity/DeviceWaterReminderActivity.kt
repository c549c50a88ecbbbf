/*
 * Shows the water reminder layout passed to BaseActivity; init adds no behaviour.
 */
package com.caldatro.module_device.setting.activity

import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class DeviceWaterReminderActivity : BaseActivity(R.layout.device_activity_water_reminder) {

    override fun init() {
    }
}
