/*
 * Handles a click on the call-setting entry of DeviceCallSettingFragment, choosing a path from the
 * watch configuration. If the watch supports Bluetooth calls, it looks up the device for the
 * stored SPP MAC and runs the bond step. Otherwise it asks for companion association when the
 * current address is not associated, or shows the permission dialog when it is.
 */
package com.caldatro.module_device.search.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.common.base.n
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.device.AppRegistry
import app.device.NotificationHandler

class CallSettingClickListener(val fragment: DeviceCallSettingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (WatchDataHelper.watchData.watchConfig.isSupportBTCall) {
            val mac = WatchDataHelper.sppDeviceMac
            val bleDevice = BTUtils.getBluetoothDevice(
                n.a,
                mac
            )
            // Launching in the fragment's lifecycleScope ties the bond work to the fragment, so it
            // is cancelled once that lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                addUpdatePeriodicWorkerRequestLs16Bond(bleDevice, fragment)
            }
        } else {
            val currentDevice = WatchDataHelper.curDeviceAddressObServer.value
            if (!AppCompanionManage.isAssociated(currentDevice)) {
                val handler = AppRegistry.getServiceByClass(
                    NotificationHandler::class.java
                )
                // The association request is forced onto the main dispatcher.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    requestDeviceAssociated(
                        handler, fragment
                    )
                }
            } else {
                fragment.showPermissionDialog()
            }
        }
    }

}
