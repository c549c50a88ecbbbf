/*
 * Binds rows for a list of bound devices, each cast to BoundedDeviceTable, and picks what to show
 * by the item's type. For a watch (type 2) it loads the watch icon, then compares the row's
 * address with the current device address held in WatchDataHelper. Only that row shows the NFC red
 * point and a battery level or connection text; other watches read as unconnected. A scale (type
 * 3) gets a fixed icon and no value. connectState is read at bind time, so callers set it before
 * refreshing rows.
 */
package com.brivenor.module_mine.adapter

import android.widget.ImageView
import app.ble.train.WatchUiUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.view.BatteryView
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.hayloufun.R

class MineDeviceAdapter : BaseQuickAdapter<Any, BaseViewHolder> {
    constructor() : super(TODO())
    constructor(layoutResId: Int, data: MutableList<Any>?) : super(layoutResId, data)

    /**
     * Raw connection state, converted by watchBleComService.convertUiConnectState; changes show
     * only after rows are rebound.
     */
    var connectState = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a BoundedDeviceTable, or this cast throws ClassCastException.
        val item1 = item as BoundedDeviceTable
        // Null when no device is current, so no row matches and every watch shows as unconnected.
        val curDeviceAddressObServer = WatchDataHelper.curDeviceAddressObServer
            .value as String?
        val imageView: ImageView = holder.getView(R.id.iv)

        holder.setText(R.id.tv_watch_name, item1.name)
        when (item1.type) {
            2 -> {
                //手表
                val defaultIcon = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
                WatchUiUtils.loadImageOrResource(
                    imageView,
                    getWatchDefaultIconResId(), defaultIcon
                )
                if (item1.address == curDeviceAddressObServer) {
                    val notifyNfc = WatchDataHelper.isNotifyNfcInfo(getFirmwareModel())
                    // The red point stays hidden unless NFC info should be notified for the
                    // current firmware model.
                    holder.setGone(R.id.tv_red_point, !notifyNfc)
                    val watchComService = HyApplication.getInstance().watchBleComService
                    val connectured = watchComService?.convertUiConnectState(connectState)
                    // The battery observer must hold a value, or the non-null assertion throws.
                    val batteryValue = (WatchDataHelper.batteryValueObserver.value!! as Number).toInt()
                    // Battery shows only for a non-zero level with UI state 1; for example, a
                    // level of 0 or a null service falls through to the text branch.
                    if (batteryValue != 0 && connectured != null && connectured == 1) {
                        holder.setText(R.id.tv_watch_value, "${batteryValue}%")
                        holder.setVisible(R.id.batteryView, true)
                        val batteryView = holder.getView<BatteryView>(R.id.batteryView)
                        batteryView.power = batteryValue
                    } else {
                        val connectured = connectState
                        val watchComService = HyApplication.getInstance().watchBleComService
                        val connected = watchComService?.convertUiConnectState(connectured)
                        // UI state 1 maps to the connected text, while 2, 3, null and any other
                        // value map to the disconnected text.
                        val connectStr = when (connected) {
                            2, 3 -> Utils.getApp().getString(R.string.conn_off)
                            1 -> Utils.getApp().getString(R.string.connected)
                            else -> Utils.getApp().getString(R.string.conn_off)
                        }
                        holder.setText(R.id.tv_watch_value, connectStr)
                        holder.setGone(R.id.batteryView, true)
                    }
                } else {
                    holder.setText(
                        R.id.tv_watch_value,
                        Utils.getApp().getString(R.string.mine_unconnected)
                    )
                    holder.setGone(R.id.batteryView, true)
                }

            }

            3 -> {
                //体重秤
                try {
                    // An IllegalArgumentException from Glide is swallowed, so the view simply gets
                    // no image from this load.
                    Glide.with(imageView.context).load(R.mipmap.icon_weight_device)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_avatar_v3)
                        .error(WatchUiUtils.placeholderRes)
                        .into(imageView)
                } catch (e: IllegalArgumentException) {
                }
                // Clearing the value and hiding the battery resets views that a recycled watch row
                // may have set.
                holder.setText(R.id.tv_watch_value, "")
                holder.setGone(R.id.batteryView, true)
            }
        }
    }
}
