package com.brivenor.module_mine.ui.activity

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.dao.HeartRateDataDao_Impl
import com.caldatro.lib_room.dao.Spo2Dao_Impl
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import com.caldatro.module_device.setting.activity.ScanQrCodeActivity
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.brarivia.lib_base.ext.showToast
import rf.LogExporter
import kotlin.jvm.functions.Function1

/**
 * `kind` selects the branch, and `target` and `p1` are cast to that branch's types, so a
 * mismatched pair throws ClassCastException.
 */
class ActivityCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> DeviceQuickReplyActivity.onRepliesLoaded(target as DeviceQuickReplyActivity, p1 as List<Nothing>)
        3 -> Spo2Dao_Impl.executeOnConnection(target as Spo2Dao_Impl, p1 as SQLiteConnection)
        0 -> AboutUsActivity.onResult(target as AboutUsActivity, p1)
        9 -> {
            val model = target as HomeViewModel
            // postValue may be called off the main thread. A null result is posted unchanged.
            model.sportRecordTotal.postValue(p1 as SportRecordTotal?)
            Unit
        }
        8 -> {
            val fragment = target as HomeFragment
            // Assigning value directly must happen on the main thread, unlike postValue.
            fragment.viewModel.homeItems.value = fragment.viewModel.buildHomeItems()
            Unit
        }
        5 -> ScanQrCodeActivity.onScanResult(target as ScanQrCodeActivity, p1 as kotlin.String?)
        6 -> DeviceSearchAllActivity.onFlagChanged(target as DeviceSearchAllActivity, p1 as Boolean?)
        2 -> HeartRateDataDao_Impl.executeOnConnection(target as HeartRateDataDao_Impl, p1 as SQLiteConnection)
        1 -> {
            val callback = target as (Boolean) -> Unit
            val e = p1 as Throwable
            // The caller is told false before the error is logged and shown as a toast.
            callback.invoke(false)
            LogExporter.log("bindStrava requestError", 4)
            showToast(e.message.toString(), true)
            Unit
        }
        7 -> WomanHealthSymptomsActivity.onTextResult(target as WomanHealthSymptomsActivity, p1 as String?)
        else -> {
            // By default the target is a MAC address, and every Spo2 row stored for it is deleted.
            val macAddress = target as String
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("DELETE FROM Spo2 WHERE MAC_ADDRESS = (?)")
            // finally closes the statement even when binding or stepping throws.
            try {
                statement.bindText(1, macAddress)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
