/*
 * Holds the user's tracks for the track screen. tracks is the full list and the source for every
 * filter, while mutablePathList carries what is shown, either that list or a keyword-filtered view
 * of it. Startup loads the cached list from MMKV, starts a debounced collector on searchQuery and
 * creates trackDir if needed. The add and delete extensions edit tracks, save it as JSON and
 * republish, and one-off results go out through the events channel.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.v2.bean.TrackEvent
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBeanList
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel
import logging.Logger2
import rf.LogExporter
import com.blankj.utilcode.util.GsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MyTrackViewModel(application: Application) : BaseViewModel(application) {

    internal val mutablePathList = MutableStateFlow<TrackPathBeanList?>(null)
    val pathList: StateFlow<TrackPathBeanList?> = mutablePathList.asStateFlow()

    internal val trackDir = File(HyApplication.getContext().getExternalFilesDir(""), "path")

    internal var tracks: List<TrackPathBean> = emptyList()

    /**
     * replay = 1 keeps the latest query, so updateList can read it from replayCache without
     * collecting.
     */
    internal val searchQuery = MutableSharedFlow<String>(replay = 1)

    /**
     * The buffered channel holds events until the screen collects them, and each event goes to a
     * single collector.
     */
    internal val events = Channel<TrackEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    init {
        loadCacheTrackInfoList()

        viewModelScope.launch {
            // debounce(500) filters only after 500 ms with no new query, so quickly typing run
            // filters once, with the final text.
            searchQuery.debounce(500).collect { query ->
                filterTracks(query)
            }
        }

        FileUtils.createOrExistsDir(trackDir)
    }

    /** Reads the cached track list (dropping tracks whose gpx file is gone) and shows it. */
    fun loadCacheTrackInfoList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The JSON cache is tried first. If it is missing or fails to parse, the parcelable
            // under TrackPath is used, and if that is missing too, an empty list.
            val cache = CommonUtils.mmkv.decodeString("TrackPath_Json")?.let {
                try {
                    GsonUtils.fromJson(it, TrackPathBeanList::class.java)
                } catch (_: Exception) {
                    null
                }
            } ?: CommonUtils.mmkv.decodeParcelable("TrackPath", TrackPathBeanList::class.java)
                ?: TrackPathBeanList(emptyList())

            LogExporter.writeLog("loadCacheTrackInfoList trackPathBeanList is $cache ", 4)

            // Entries whose gpx path is not an existing regular file are left out of tracks, but
            // the stored JSON keeps them until the next save.
            val filtered = cache.pathList.filter { bean ->
                val file = File(bean.filePath)
                if (file.isFile) {
                    true
                } else {
                    Logger2.i("$bean 本地缓存gpx文件不存在")
                    false
                }
            }
            tracks = filtered
            val rawList = TrackPathBeanList(filtered)
            updateList(rawList)
        }
    }

    fun filterTracks(keyword: String) {
        // A blank keyword shows all of tracks. Otherwise name or city must contain the keyword,
        // ignoring case, e.g. run matches Beach Run; a null city never matches.
        val filtered = if (keyword.isBlank()) {
            tracks
        } else {
            tracks.filter { bean ->
                bean.name.lowercase().contains(keyword, ignoreCase = true) ||
                        bean.city?.lowercase()?.contains(keyword, ignoreCase = true) == true
            }
        }
        val filteredList = TrackPathBeanList(filtered)
        mutablePathList.value = filteredList
    }

    internal fun updateList(list: TrackPathBeanList) {
        // With a non-blank last query, the list argument is ignored and the view is rebuilt from
        // tracks, so callers assign tracks before calling this.
        val currentQuery = searchQuery.replayCache.firstOrNull()
        if (!currentQuery.isNullOrBlank()) {
            filterTracks(currentQuery)
        } else {
            mutablePathList.value = list
        }
    }
}
