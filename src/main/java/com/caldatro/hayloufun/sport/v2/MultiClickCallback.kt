/*
 * A single adapter object implements several listener interfaces. It routes each callback to a
 * static handler, casting the target to the type that handler expects. For activity results, kind
 * chooses the route: 0 handles a picked GPX Uri, 2 handles a scan result, and any other value
 * handles a month-calendar pick for a heart-detail day fragment. If the target or result has a
 * different type, the cast throws ClassCastException.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.b_2
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.hjq.permissions.OnPermissionCallback
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import java.io.Serializable
import picker.DateSetListener

class MultiClickCallback(private val target: Any, private val kind: Int) :
    ActivityResultCallback<Any?>,
    OnPermissionCallback,
    OnItemLongClickListener,
    OnItemClickListener,
    DateSetListener {

    override fun onDateSet(year0: Int, month0: Int, day0: Int) {
        PersonInfoTargetActivity.onDurationSelected(target as PersonInfoTargetActivity, year0, month0, day0)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> MyTrackPathActivity.onGpxFilePicked(target as MyTrackPathActivity, result as Uri?)
            2 -> AddElectCardBlueActivity.onScanResult(target as AddElectCardBlueActivity, result as ActivityResult?)
            else -> {
                val fragment = target as HeartDetailsDayFragment
                // This cast is non-null, so a null result throws here.
                val activityResult = result as ActivityResult
                // Only RESULT_OK updates the fragment; any other result code leaves it unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val serializable: Serializable? = if (data != null) {
                        b_2.c(SelectMonthCalendarActivity.Companion, data)
                    } else {
                        null
                    }
                    // selectedDate is set first, then loadDayData reloads using the new value.
                    fragment.selectedDate = (serializable as CalendarDay).date
                    fragment.loadDayData(fragment.selectedDate)
                }
            }
        }
    }

    override fun onGranted(permissions: MutableList<String>, _all: Boolean) {
        val a = target as FragmentActivity?
        if (_all) {
            try {
                a!!.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                return
            } catch (e: Exception) {
            }
            val v = a!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            v.adapter.enable()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        DrinkReminderListActivity.onReminderItemClick(target as DrinkReminderListActivity, adapter, view, position)
    }

    /**
     * Returns the handler's Boolean, which tells the adapter whether the long press was consumed.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        return DeviceSosTelephoneActivity.onPersonItemLongClick(target as DeviceSosTelephoneActivity, adapter, view, position)
    }
}
