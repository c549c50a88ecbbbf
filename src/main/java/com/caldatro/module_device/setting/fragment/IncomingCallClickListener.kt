/*
 * Click handler for two call screens, chosen by type. Type 0 checks whether the current watch
 * address has a companion association. If it has none, it requests association through the
 * NotificationHandler service in a lifecycle coroutine; if it has one, it shows the permission
 * dialog. Any other type requests the BtCallFragment permissions and hands the result to
 * BtCallPermissionListener.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.device.AppRegistry
import app.device.NotificationHandler
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.hayloufun.app.BtCallPermissionListener
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.launch

class IncomingCallClickListener(
    val f: BaseFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val f = f as IncomingCallFragment
                if (!AppCompanionManage.isAssociated(WatchDataHelper.curDeviceAddressObServer.value)) {
                    val handler = AppRegistry.getServiceByClass(NotificationHandler::class.java)
                    f.lifecycleScope.launch {
                        // If no NotificationHandler is registered, the coroutine does nothing and
                        // the click has no visible effect.
                        handler?.let { f.requestDeviceAssociated(it) }
                    }
                } else
                    f.showPermissionDialog()
            }

            else -> {
                val f = f as BtCallFragment
                XXPermissions.with(f).permission(f.permissions as Array<String>).unchecked()
                    .request(BtCallPermissionListener(f))
            }
        }
    }
}
