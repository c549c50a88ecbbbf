/*
 * Opens a firmware upgrade screen that shows only its layout, because init adds no behavior.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class FirmwareUpgradeActivity : BaseActivity(R.layout.device_firmware_upgrade) {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FirmwareUpgradeActivity::class.java))
        }

    }

    override fun init() {

    }
}
