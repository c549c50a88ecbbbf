/*
 * Binds the home screen's device list: watch rows (view types 1 and 2) and scale rows (view types
 * 3 and 4). Watch rows use the item only for the device name and as a click-listener argument.
 * They read battery, address, connection and power-save values from WatchDataHelper at bind time
 * and turn the raw connection state into one of three UI states, so a row shows new values only
 * after it is bound again. The adapter also starts the Bluetooth permission request and shows two
 * dialogs, and both dialog methods return early once the adapter is no longer attached to a
 * RecyclerView.
 */
package com.caldatro.module_home.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.a_2
import app.bluetooth2.DeviceConnectClickListener
import app.bluetooth2.DeviceReconnectClickListener
import app.bluetooth2.EnableBluetoothClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.MixedClickListener
import com.brivenor.module_mine.ui.fragment.MineDeferredProvider
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ui.bg.BgClickDispatcher
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.permission.BleLocationInterceptor
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.view.BatteryView
import com.caldatro.module_device.setting.fragment.SettingItemClickListener
import com.caldatro.module_device.v2.ActionClickListener
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TagUtils
import app.ble.train.WatchUiUtils

class DeviceItemAdapter : BaseMultiItemQuickAdapter<DeviceItemMultipleEntity, BaseViewHolder> {

    /**
     * False until requestBluetoothPermission has run once, so only the first request passes true
     * to BleLocationInterceptor.
     */
    var bluetoothPermissionRequested = false

    /**
     * Built by MineDeferredProvider with this adapter and 4 on first read, then kept by the lazy
     * delegate for the adapter's lifetime.
     */
    val deferredValue by lazy(MineDeferredProvider(this, 4))

    /**
     * Each row's view type is its entity's item type; these registrations pair watch types 1 and 2
     * and scale types 3 and 4 with their layouts.
     */
    constructor(list: ArrayList<DeviceItemMultipleEntity>) : super(list) {
        addItemType(2, R.layout.item_device_watch_view2)
        addItemType(4, R.layout.item_device_scale_view2)
        addItemType(1, R.layout.item_device_watch_view1)
        addItemType(3, R.layout.item_device_scale_view1)
    }

    /**
     * Holders are reused across rows and states, so any view a branch does not set keeps whatever
     * the previous binding left on it.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceItemMultipleEntity) {
        when (holder.itemViewType) {
            2 -> { //手表item2
                //判断是否需要显示红点
                val ishas = WatchDataHelper.isNotifyNfcInfo(getFirmwareModel())
                // setGone hides on true, so the red point is hidden when isNotifyNfcInfo returns
                // false for the current firmware model and shown when it returns true.
                val hasNotReadInfo = !ishas
                holder.setGone(R.id.tv_red_point,hasNotReadInfo)
                // The dial entry's click handler is attached on every bind; whether the entry is
                // visible is decided in the state branch below.
                holder.getView<TextView>(R.id.tvDialCenter).setOnClickListener(MixedClickListener(holder,19))
                holder.getView<ConstraintLayout>(R.id.clWatch).setOnClickListener(
                    SettingItemClickListener(
                        2,
                        item,
                        holder
                    )
                )
                holder.setText(R.id.tvName, item.boundedDevice?.name)
                // Battery and address are read once here and not observed, so a change shows only
                // after this row is bound again.
                val batterValue = WatchDataHelper.batteryValueObserver.value // 当前手环电量
                val curAddress = WatchDataHelper.curDeviceAddressObServer.value

                val lastState = WatchDataHelper.connectStateObserver.latestValueOrZero() // 获取最后连接状态
                //根据SDK提供实际的状态转换为UI连接状态
                val watchBleComService = HyApplication.instance.watchBleComService
                // A stored state of 0, or no watch service yet, is shown as not connected (3); any
                // other value is converted by the service.
                val state = if (watchBleComService != null && lastState != 0) {
                    watchBleComService.convertUiConnectState(lastState)
                } else {
                    3
                }
                // Logged in hex, so a stored state of 26 prints as 1a.
                LogUtil.b(TagUtils.getTag(this), "connectState()  onChange state is ${lastState.toString(16)}")
                // Hide the loading, connect, battery text and power-save views first so a recycled
                // row does not keep views from its previous state; each branch then turns on only
                // what it needs.
                holder.setVisible(R.id.ivDeviceLoading, false)
                holder.setVisible(R.id.tvDeviceLoading, false)
                holder.setVisible(R.id.ivDeviceConnect, false)
                holder.setVisible(R.id.tvDeviceConnect, false)
                holder.setVisible(R.id.tvBatteryValue, false)
                holder.setVisible(R.id.tvPowerSaveMode, false)
                when (state) { //根据不同的连接状态展示不同的UI
                    1 -> { // 1:已连接
                        // The dial entry shows only when the watch config supports online plates
                        // and power-save mode is not 1, so power-save mode hides it even on
                        // supported watches.
                        if (WatchDataHelper.watchData.watchConfig.isSupportOnlinePlate && !(WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1)) {
                            LogUtil.a("是否支持表盘设置 支持")
                            holder.setVisible(R.id.tvDialCenter, true)
                        } else {
                            LogUtil.a("是否支持表盘设置 不支持")
                            holder.setVisible(R.id.tvDialCenter, false)
                        }
                        // Power-save mode 1 shows its label in place of the dial entry.
                        if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                            holder.setVisible(R.id.tvPowerSaveMode, true)
                        } else {
                            holder.setVisible(R.id.tvPowerSaveMode, false)
                        }
                        holder.setVisible(R.id.batteryView, true)
                        holder.setVisible(R.id.tvBatteryValue, true)
                        // A battery value of 85 shows as "85%" and sets the same level on the
                        // BatteryView.
                        holder.setText(R.id.tvBatteryValue, "${batterValue}%")
                        holder.getView<BatteryView>(R.id.batteryView).power = batterValue
                    }
                    // The connect prompt is the only action shown while not connected.
                    3 -> { // 未连接
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.batteryView, false)
                        holder.setVisible(R.id.tvPowerSaveMode, false)
                        holder.setVisible(R.id.tvBatteryValue, false)
                        holder.setVisible(R.id.ivDeviceConnect, true)
                        holder.setVisible(R.id.tvDeviceConnect, true)
                    }
                    else -> { // 连接中
                        // Any UI state other than 1 and 3 is treated as connecting, and only the
                        // loading views are shown.
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.tvPowerSaveMode, false)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, true)
                        holder.setVisible(R.id.tvDeviceLoading, true)
                    }
                }
                // Rebound on every bind with the address read above, so a tap uses the address as
                // it was at bind time; this row type uses DeviceReconnectClickListener, while type
                // 1 uses DeviceConnectClickListener.
                holder.getView<TextView>(R.id.tvDeviceConnect).setOnClickListener(
                    DeviceReconnectClickListener(
                        this,
                        curAddress,
                        item,
                        holder
                    )
                )
                // The large icon URL from WatchDataHelper is passed together with the default
                // watch icon resource.
                WatchUiUtils.loadImageOrResource(
                    holder.getView(R.id.ivDevice),
                    getWatchDefaultIconResId(),
                    WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
                )
            }

            // Same flow as type 2, except that the connected state also hides the connect prompt
            // explicitly and the prompt uses DeviceConnectClickListener.
            1 -> { // 手表item1
                //判断是否需要显示红点
                val ishas = WatchDataHelper.isNotifyNfcInfo(getFirmwareModel())
                val hasNotReadInfo = !ishas
                holder.setGone(R.id.tv_red_point,hasNotReadInfo)
                holder.getView<TextView>(R.id.tvDialCenter).setOnClickListener(MixedClickListener(holder,19))
                holder.getView<ConstraintLayout>(R.id.clWatch)
                    .setOnClickListener(SettingItemClickListener(2, item, holder))
                holder.setText(R.id.tvName, item.boundedDevice.name)
                val watchBatterValue = WatchDataHelper.batteryValueObserver.value // 当前手环电量
                val watchAddress = WatchDataHelper.curDeviceAddressObServer.value
                val lastState = WatchDataHelper.connectStateObserver.latestValueOrZero() // 获取最后连接状态
                LogUtil.b(TagUtils.getTag(this), "connectState()  onChange state is ${lastState.toString(16)}")
                val watchBleComService = HyApplication.instance.watchBleComService
                // Same mapping as type 2: a stored state of 0 or a missing service gives not
                // connected (3).
                val state = if (watchBleComService != null && lastState != 0) {
                    watchBleComService.convertUiConnectState(lastState)
                } else {
                    3
                }
                holder.setVisible(R.id.ivDeviceLoading, false)
                holder.setVisible(R.id.tvDeviceLoading, false)
                holder.setVisible(R.id.ivDeviceConnect, false)
                holder.setVisible(R.id.tvDeviceConnect, false)
                holder.setVisible(R.id.tvBatteryValue, false)
                holder.setVisible(R.id.tvPowerSaveMode, false)
                when (state) { //根据不同的连接状态展示不同的UI
                    1 -> { // 1:已连接
                        if (WatchDataHelper.watchData.watchConfig.isSupportOnlinePlate && !(WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1)) {
                            LogUtil.a("是否支持表盘设置 支持")
                            holder.setVisible(R.id.tvDialCenter, true)
                        } else {
                            LogUtil.a("是否支持表盘设置 不支持")
                            holder.setVisible(R.id.tvDialCenter, false)
                        }
                        if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                            holder.setVisible(R.id.tvPowerSaveMode, true)
                        } else {
                            holder.setVisible(R.id.tvPowerSaveMode, false)
                        }
                        holder.setVisible(R.id.batteryView, true)
                        holder.setVisible(R.id.tvBatteryValue, true)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setText(R.id.tvBatteryValue, "${watchBatterValue}%")
                        holder.getView<BatteryView>(R.id.batteryView).power = watchBatterValue
                    }
                    3 -> { // 未连接
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.tvPowerSaveMode, false)
                        holder.setVisible(R.id.batteryView, false)
                        holder.setVisible(R.id.tvBatteryValue, false)
                        holder.setVisible(R.id.ivDeviceConnect, true)
                        holder.setVisible(R.id.tvDeviceConnect, true)
                    }
                    else -> { // 连接中
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.tvPowerSaveMode, false)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, true)
                        holder.setVisible(R.id.tvDeviceLoading, true)
                    }
                }

                holder.getView<TextView>(R.id.tvDeviceConnect).setOnClickListener(
                    DeviceConnectClickListener(
                        this,
                        watchAddress,
                        item,
                        holder
                    )
                )
                WatchUiUtils.loadImageOrResource(
                    holder.getView(R.id.ivDevice),
                    getWatchDefaultIconResId(),
                    WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
                )
            }
            // Scale rows set only the device name and a click handler, with no connection or
            // battery state; type 3 passes 2 to ActionClickListener.
            3 -> { // 秤的item1
                holder.setText(R.id.tvName,item.boundedDevice?.name.toString())
                holder.getView<ConstraintLayout>(R.id.clScale).setOnClickListener(
                    ActionClickListener(
                        2, holder, item
                    )
                )
            }
            // Type 4 passes 3 to BgClickDispatcher instead.
            4 -> {//秤的item2
                holder.setText(R.id.tvName,item.boundedDevice?.name.toString())
                holder.getView<ConstraintLayout>(R.id.clScale).setOnClickListener(
                    BgClickDispatcher(
                        3,holder, item
                    )
                )
            }
        }
    }

    /**
     * Requests BLUETOOTH_SCAN and BLUETOOTH_CONNECT through XXPermissions, with the result handler
     * built from this adapter and 10.
     */
    fun requestBluetoothPermission() {
        val dangerousPermissions = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        XXPermissions.with(context).permission(dangerousPermissions)
            .interceptor(BleLocationInterceptor(!bluetoothPermissionRequested))
            .unchecked()
            .request(a_2(this, 10))
        // Set right after the request is started, not when the user answers, so a second call made
        // before the answer already passes false to the interceptor.
        bluetoothPermissionRequested = true
    }

    @SuppressLint("MissingPermission")
    fun showBluetoothOffDialog() {
        //View 是否已经被移除
        if (recyclerViewOrNull == null) {
            // A detached adapter has no screen to show a dialog on, so nothing is built.
            return
        }
        val ctx = context
        val sdkInt = Build.VERSION.SDK_INT
        val btPerms = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        //Android 12 以后
        val permissionsOk = sdkInt < Build.VERSION_CODES.S || btPerms.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
        // The runtime Bluetooth permissions exist only from Android 12 (API 31), so older versions
        // skip the check; if either permission is missing, they are requested and no dialog is
        // shown this time.
        if (!permissionsOk) {
            requestBluetoothPermission()
            return
        }
        // The dialog's confirm action is EnableBluetoothClickListener.
        CommonDialog(
            ctx,
            ctx.getString(R.string.common_bluetooth_permission_title),
            ctx.getString(R.string.common_bluetooth_off_content),
            ctx.getString(R.string.common_goto_open),
            ctx.getString(R.string.common_cancel),
            EnableBluetoothClickListener(),
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()


    }

    //固件升级tips
    @SuppressLint("MissingPermission")
    fun showDfuTipsDialog(data: String) {
        //View 是否已经被移除
        if (recyclerViewOrNull == null) {
            // Same detach check as showBluetoothOffDialog.
            return
        }
        val ctx = context
        // No title; confirming starts DeviceOtaActivity with the given data, true and no Bluetooth
        // address.
        CommonDialog(
            ctx,
            null,
            ctx.getString(R.string.common_ble_dfu_tips),
            ctx.getString(R.string.common_app_update_now),
            ctx.getString(R.string.common_app_update_later),
            { DeviceOtaActivity.start(ctx, data, true, null, btAddress = null) },
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()
    }
}
