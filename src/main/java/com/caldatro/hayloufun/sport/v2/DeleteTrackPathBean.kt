/*
 * Removes one track. It drops the bean from tracks by equality and deletes its gpx file. It then
 * stores the new list as JSON under TrackPath_Json when the JSON changed, and passes the list to
 * updateList so that any active search stays applied.
 */
package com.caldatro.hayloufun.sport.v2

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBeanList
import com.caldatro.module_device.util.ext.CommonUtils
import kotlinx.coroutines.launch

internal fun MyTrackViewModel.deleteTrackPathBean(trackPathBean: TrackPathBean) {
    viewModelScope.launch {
        val filePath = trackPathBean.filePath
        val newTracks = tracks.toMutableList()
        newTracks.remove(trackPathBean)

        FileUtils.delete(filePath)

        tracks = newTracks
        val list = TrackPathBeanList(tracks)
        val json = GsonUtils.toJson(list)
        if (CommonUtils.mmkv.decodeString("TrackPath_Json") != json) {
            CommonUtils.mmkv.encode("TrackPath_Json", json)
        }
        updateList(list)
    }
}
