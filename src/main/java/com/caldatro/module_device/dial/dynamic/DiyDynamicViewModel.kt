/*
 * Holds the state of the custom dynamic dial editor and runs each step as an action in
 * viewModelScope. InitWatchConfigAction has to run first because it sets dialHelper, watchFaceInfo
 * and cacheDir, which the style and send actions read. Without a helper, those actions post
 * nothing. The background path, widget config and colour are posted as events. SendDiyDialAction
 * reads them back to compose and push the dial, reporting progress through dialState. The
 * companion object builds and caches colour lists and writes dial bitmaps to files.
 */
package com.caldatro.module_device.dial.dynamic

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.app.HyApplication
import com.brarivia.lib_base.utils.SingleLiveEvent
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.lib_room.table.Widget
import com.caldatro.module_device.dial.dynamic.helper.DiyDynamicRenderer
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.WatchFaceInfo
import dial.DiyColorItem
import java.io.File
import kotlinx.coroutines.launch

open class DiyDynamicViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at NONE, and onCleared reads it to decide whether a push must be stopped.
     */
    val dialState: SingleLiveEvent<PushDialStatus> =
        SingleLiveEvent<PushDialStatus>().apply { value = PushDialStatus(PushDialState.NONE) }
    val myDialList = SingleLiveEvent<List<DialDetail>>()
    val dialId = SingleLiveEvent<String>()
    val styleList = SingleLiveEvent<List<StyleConfig>>()
    private val _otherConfigLiveData = SingleLiveEvent<OtherConfig>()
    val otherConfigLiveData: SingleLiveEvent<OtherConfig> = _otherConfigLiveData
    private val _bgPathLiveData = SingleLiveEvent<String>()
    val bgPathLiveData: SingleLiveEvent<String> = _bgPathLiveData
    /**
     * -1 means no colour is chosen, and SendDiyDialAction writes this value into fontColor.
     */
    val selectedColorIndex = SingleLiveEvent<Int>().apply { value = -1 }
    var dialHelper: DiyDynamicRenderer? = null
    var watchFaceInfo: WatchFaceInfo? = null
    var cacheDir: String? = null


    fun updateBackground(bgPath: String) {
        //更新背景
        if (FileUtils.isFile(bgPath)) {
            _bgPathLiveData.postValue(bgPath)
        }
    }

    /** The editor's steps; each runs its action in the view model's scope. */
    fun initMyDiyDialList() = viewModelScope.launch { InitMyDiyDialListAction(this@DiyDynamicViewModel).run() }

    fun initStyleList() = viewModelScope.launch { InitStyleListAction(this@DiyDynamicViewModel).run() }

    fun initWatchConfig(callback: DialInfoCallback) = viewModelScope.launch { InitWatchConfigAction(this@DiyDynamicViewModel, callback).run() }

    fun sendDiyDial(view: View) = viewModelScope.launch { SendDiyDialAction(this@DiyDynamicViewModel, view).run() }

    fun delMyDial(dials: List<RecentDialPlate>) = viewModelScope.launch { DelMyDialAction(ArrayList(dials)).run() }

    /** A tapped style brings its background and widget config, as the first style does on load. */
    fun selectStyle(style: StyleConfig) {
        updateBackground(style.config.dialPlateBg)
        updateOtherConfig(style.config)
    }

    /** The tapped colour is the selected colour (the same value a saved dial's fontColor holds). */
    fun selectColor(color: Int) {
        selectedColorIndex.value = color
    }

    fun updateOtherConfig(config: OtherConfig) {
        // Copies the widgets into a fresh list so the posted config does not share its list with
        // the one passed in; a null widget list becomes an empty one.
        val newWidgetList = arrayListOf<Widget>()
        config.widgetList?.let { newWidgetList.addAll(it) }
        val newConfig = config.copy(widgetList = newWidgetList)
        _otherConfigLiveData.postValue(newConfig)
    }

    override fun onCleared() {
        super.onCleared()
        val state = dialState.value
        // Stops the helper only while a push has started or is in progress, then releases it in
        // every case.
        if (state != null && (state.state == PushDialState.PROGRESS || state.state == PushDialState.START)) {
            dialHelper?.stop()
        }
        dialHelper?.release()
    }

    companion object {
        /**
         * Shared by every view model instance and keyed by type and level; nothing here clears it.
         */
        val colorCache = HashMap<String, List<DiyColorItem>>()

        fun buildColorList(type: Int, iseLevel: String?, colors: IntArray?): List<DiyColorItem> {
            // The colours passed in are not part of the key, so once a list is cached, later calls
            // with the same type and level get it whatever colours they pass. For example, type 1
            // with a null level uses "1_null".
            val colorKey = "${type}_$iseLevel"
            val list = arrayListOf<DiyColorItem>()

            colorCache[colorKey]?.let {
                if (it.isNotEmpty()) {
                    return@buildColorList it
                }
            }
            val defaultColorsArray = colors
                ?: HyApplication.getContext().resources.getIntArray(R.array.device_diy_dial_font_color_list)
            // More than two colors: consecutive colors are paired up into one item
            if (defaultColorsArray.size > 2) {
                // Five colours a to e give three items: (a,b,true), (c,d,true) and (e,-1,false),
                // because i jumps by two after each pair.
                var i = 0
                while (i < defaultColorsArray.size) {
                    val color = defaultColorsArray[i]
                    val newColor: Int
                    val  isMoreThan: Boolean
                    if (i + 1 < defaultColorsArray.size) {
                        newColor = defaultColorsArray[i + 1]
                        i++
                        isMoreThan = true
                    } else {
                        newColor = -1
                        isMoreThan = false
                    }
                    list.add(DiyColorItem(color, newColor, type, isMoreThan))
                    i++
                }
            } else {
                // One or two colours each become their own item with -1 as partner; an empty array
                // gives an empty list, which is not reused from the cache.
                for (color in defaultColorsArray) {
                    list.add(DiyColorItem(color, -1, type, false))
                }
            }
            colorCache[colorKey] = list
            return list
        }

        fun DiyDynamicViewModel.getDefaultColorList(position: Int): List<DiyColorItem> {
            // Odd positions get type 0 and even ones type 1 (position 3 gives 0), always with the
            // default resource colours.
            val type = if ((position and 1) != 0) 0 else 1

            return buildColorList(type, null, null)
        }

        fun saveBitmap(file: File, bitmap: Bitmap?, isPreview: Boolean) {
            bitmap?.let { b ->
                if (isPreview) {
                    if (file.exists() && file.isFile) {
                        file.deleteOnExit()
                    }
                } else {
                    if (file.exists() && file.isFile) {
                        return
                    }
                }
                file.outputStream().use { out ->
                    b.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            }
        }
    }

}
