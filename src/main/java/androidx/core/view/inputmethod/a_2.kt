/*
 * Routes callbacks from several unrelated listener interfaces to the one object held in i. Each
 * interface method casts i to its own type and forwards to a static handler or to a member of that
 * type. The instance keeps no state besides i and h. onActivityResult reads h, but its when has
 * only an else branch, so every h value forwards to ForgotPsdActivity. Calling a method on an
 * instance whose i has a different type throws ClassCastException.
 */
package androidx.core.view.inputmethod

import android.bluetooth.BluetoothAdapter
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caltenex.ble.conn.bean.CRPContactConfigInfo
import com.caltenex.ble.conn.callback.CRPContactConfigCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.hjq.permissions.OnPermissionCallback
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.NadalBleManager
import com.caldatro.haylou.ui.fatweight.WeightUserManagerActivity
import com.caldatro.maps.map.HaylouMap
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import rf.LogExporter
import picker.DateSetListener
import rx.functions.Action1

// Shared callback; h selects the target type that onActivityResult forwards to.
class a_2(
    @JvmField val i: Any?,
    @JvmField val h: Int,
) : ActivityResultCallback<Any?>,
    DateSetListener, CRPContactConfigCallback, Action1<Long>,
    OnItemClickListener, GoogleMap.OnMapLongClickListener,
    OnPermissionCallback {
    // branches no code constructs and that name another version's members are dropped (or only in library copies the served library replaces)
    override fun onActivityResult(data: Any?) {
        // branches no code constructs and that name another version's members are dropped
        when (h) {
            else -> ForgotPsdActivity.handleLauncherResult(i as ForgotPsdActivity, data as ActivityResult)
        }
    }

    /**
     * The Long passed in is ignored; each call just runs the manager's fail-timer handler.
     */
    override fun call(t: Long?) {
        NadalBleManager.onHonorAccountFailTimer(i as NadalBleManager)
    }

    override fun onContactConfig(config: CRPContactConfigInfo?) {
        val helper = i as CrpWatchControlHelper
        // A null config keeps the previous maxNameLength, but the result is still logged.
        if (config != null) {
            // Only nameLength is copied onto the helper; the config's other fields appear only in
            // the log line below.
            helper.maxNameLength = config.nameLength
        }
        LogExporter.writeLog("checkSupportQuickContact $config", 4)
    }

    override fun onGranted(
        permissions: List<String>,
        all: Boolean,
    ) {
        val adapter = i as DeviceItemAdapter
        // The dialog shows only when every requested permission was granted and Bluetooth is off;
        // a partial grant or an enabled adapter does nothing.
        if (all && !BluetoothAdapter.getDefaultAdapter().isEnabled) {
            adapter.showBluetoothOffDialog()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) = WeightUserManagerActivity.onUserClick(i as WeightUserManagerActivity, adapter, view, position)

    /**
     * The nullable cast makes a null i a no-op instead of a crash, and the coordinates are passed
     * on unchanged.
     */
    override fun onMapLongClick(latLng: LatLng) {
        (i as HaylouMap.OnMapLongClickListener?)?.onMapLongClick(latLng)
    }

    /**
     * The three picker ints are forwarded unchanged, with the activity as the first argument.
     */
    override fun onDateSet(
        yearOrMonth: Int,
        month: Int,
        day: Int,
    ) = MyTargetActivity.onCalSelected(i as MyTargetActivity, yearOrMonth, month, day)
}
