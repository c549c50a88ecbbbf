/*
 * Carries out a confirmed offline-map deletion for the fragment. When the fragment's type is 0,
 * the map is removed locally: its entry is dropped by filePath, its files are deleted, the new
 * list is saved and published, and the adapter selection is cleared. Otherwise a loading dialog is
 * shown, and the view model asks the device, on the IO dispatcher, to delete the selected map by
 * name.
 */
package com.caldatro.module_device.v2

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.v2.bean.OfflineMapInfo
import com.caldatro.module_device.v2.bean.OfflineMapList
import app.function.ZeroArgFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineMapDeleteAction(
    private val fragment: GeoLocalMapFragment,
    private val offlineMapInfo: OfflineMapInfo
) : ZeroArgFunction {

    override fun invoke() {
        if (fragment.type == 0) {
            val model = fragment.viewModel

            // A missing list is treated as empty, so the filter then gives an empty list that is
            // still saved under the same key.
            model.localMapList.value = (model.localMapList.value
                ?: OfflineMapList(emptyList())).let { mapList ->
                val newList = mapList.offlineMapList.filter { it.filePath != offlineMapInfo.filePath }
                // 删除原有文件
                FileUtils.deleteFilesInDir(offlineMapInfo.filePath)
                OfflineMapList(newList).apply {
                    WatchDataHelper.putJsonClass("OfflineMap_JSON", this)
                }
            }
            //清楚数据
            fragment.mAdapter.selectedInfo = null
        } else {
            fragment.showLoadingDialog(true)
            val model = fragment.viewModel
            // This branch uses the adapter's current selection, not the constructor's map, and
            // throws if nothing is selected.
            val offlineMapInfo = fragment.mAdapter.selectedInfo!!
            val name = offlineMapInfo.name
            model.viewModelScope.launch(Dispatchers.IO) {
                model.deleteOfflineMapToDevice(name)
            }
        }

    }
}
