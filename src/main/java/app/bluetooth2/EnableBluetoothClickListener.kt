/*
 * Turns Bluetooth on from a tap by first launching the system enable-request activity. Only if
 * starting that activity throws does it call enable() on the adapter directly.
 */
package app.bluetooth2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.caldatro.haylou.app.HyApplication

class EnableBluetoothClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        //蓝牙启动失败自动开启
        try {
            val bluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            view.context.startActivity(bluetoothIntent)
            return
        } catch (e: Exception) {
            val bluetoothManager =
                HyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            bluetoothAdapter.enable()
        }
    }
}
