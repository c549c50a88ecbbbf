/*
 * Click handler shared by two screens and picked by type. With 0, target is a GeoLocalMapFragment,
 * and its selected offline map is sent to the device. Any other value treats target as a
 * SelectCityMapActivity and passes the click to its confirm handler.
 */
package com.caldatro.module_device.v2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter

class MapItemClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 发送选中的离线地图到设备
                val fragment = target as GeoLocalMapFragment
                // Nothing happens while tabs are locked or no map is selected. Loading is shown
                // and tabs are locked before the IO send starts, so a second tap during sending
                // fails this check.
                if (fragment.tabSelectEnabled && fragment.getAdapter().selectedOfflineMap != null) {
                    val offlineMapInfo = fragment.getAdapter().selectedOfflineMap!!
                    fragment.showLoading()
                    fragment.setTabSelectEnabled(false)
                    val model = fragment.getViewModel()

                    LogExporter.writeLog("sendOfflineMapToDevice $offlineMapInfo", 4)
                    model.viewModelScope.launch(Dispatchers.IO) {
                        sendOfflineMapToDevice(model, offlineMapInfo)
                    }
                }
            }
            else -> {
                val selectCityMapActivity = target as SelectCityMapActivity
                selectCityMapActivity.onConfirmClicked(v)
            }
        }


    }
}
