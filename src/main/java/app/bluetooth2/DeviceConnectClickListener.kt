/*
 * Handles a tap on a device row's connect control by running a fixed chain of guards. The guards
 * check, in order, that a Bluetooth adapter exists, that it is enabled, that the API 31+ runtime
 * permissions are granted, and that the watch service is not in DFU mode. The first guard that
 * fails hands off to the adapter's toast, dialog or permission request and stops. Only when all
 * pass does it clear the stored crash flag, reset the user-cancel-reconnect state and request a
 * connection to the entity's bound device.
 */
package app.bluetooth2

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.showToast
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.brarivia.hayloufun.R

class DeviceConnectClickListener(
    private val adapter: DeviceItemAdapter,
    private val address: String,
    val entity: DeviceItemMultipleEntity,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null deferredValue means no Bluetooth hardware, and returning here keeps the cast on
        // the next check from failing.
        if (adapter.deferredValue == null) {
            adapter.context.getString(R.string.home_device_nonsupport_bluetooth).showToast()
            return
        }
        if (!(adapter.deferredValue as android.bluetooth.BluetoothAdapter).isEnabled) {
            adapter.showBluetoothOffDialog()
            return
        }

        // Android 12+ needs the runtime Bluetooth permissions before connecting
        val context = adapter.context
        if (Build.VERSION.SDK_INT >= 31) {
            val permissions = arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
            // The loop stops at the first permission not granted, so missing either one is enough
            // to abort and ask again.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    adapter.requestBluetoothPermission()
                    return
                }
            }
        }
        if (HyApplication.getInstance().watchBleComService?.isDfuMode() == true) {
            adapter.showDfuTipsDialog(address)
            return
        }
        CommonUtils.putValue("bluetooth_privileged_crash", false)
        HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetUserCancelReconnect()

        // If the service is null the connect call is skipped, but the row still switches to its
        // loading views below.
        HyApplication.mApp.watchBleComService?.connectDevice(null, entity.boundedDevice, "uiClick")
        holder.setVisible(R.id.ivDeviceConnect, false)
        holder.setVisible(R.id.tvDeviceConnect, false)
        holder.setVisible(R.id.ivDeviceLoading, true)
        holder.setVisible(R.id.tvDeviceLoading, true)
    }
}
