/*
 * Fetches watch-face lists for the device's firmware model from the device HTTP service and hands
 * them to the UI. loadDialList pages through one series into the dialList LiveData, appending
 * later pages to the items already held and keeping page and hasMore for the next request.
 * loadAllTypeDialCenter and loadSeriesTypeDialCenter are suspend calls that return their results
 * directly. loadSeriesTypeDialCenter sends one request per seriesTypes entry, in order. Failures
 * are logged, then become a null return or, when paging, an emptied first page.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.entity.SeriesDials
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import me.drakeet.multitype.Items
import rf.LogExporter

class DialViewModel(application: Application) : BaseViewModel(application) {

    val dialList = MutableLiveData<List<DialDetail>>()
    val deviceService by lazy { DeviceHttpConfig.getCommonService(DeviceService::class.java) }

    /**
     * Last page number that returned at least one item; loadDialList uses it as the default page,
     * and an empty or failed page leaves it unchanged.
     */
    internal var page = 1
    var hasMore = true

    /**
     * 表盘分类
     */

    val seriesTypes = arrayListOf(
            Triple("DYNAMIC", R.string.device_plate7, R.drawable.device_plate1),
            Triple("INTEREST", R.string.device_plate8, R.drawable.device_plate2),
            Triple("MODERN_MINIMALIST", R.string.device_plate1, R.drawable.device_plate3),
            Triple("DIGITAL_INSTRUMENT", R.string.device_plate2, R.drawable.device_plate4),
            Triple("CLASSICAL", R.string.device_plate3, R.drawable.device_plate5),
            Triple("ARTISTIC_ORIGINALITY", R.string.device_plate4, R.drawable.device_plate6),
            Triple("SPORT_HEALTH", R.string.device_plate5, R.drawable.device_plate7),
            Triple("H_SERIES", R.string.device_plate9, R.drawable.device_plate_h)
    )

    /**
     * 获取对应表盘分类数据
     * plateType 表盘系列编码
     */
    fun loadDialList(plateType: String, page: Int = this.page) {

        launchUI {
            try {
                val firmwareModelCode = getFirmwareModel()
                val req = ListDialReq(
                        projectNo = firmwareModelCode,
                        plateType = plateType,
                        pageSize = 18,
                        pageNo = page
                )
                val response = deviceService.getPlateList(req)
                val dataList: List<DialDetail>? = response.data
                LogExporter.writeLog("getPlateList $plateType ${req.pageSize} ${page}   dialSize: ${dataList?.size}")
                // True only when a full page of 18 came back, e.g. 18 items gives true and 17
                // gives false; a request that throws leaves it unchanged.
                hasMore = dataList?.size == req.pageSize
                if (dataList?.isNotEmpty() == true) {
                    this.page = page
                    if (page == 1) {
                        // Page 1 replaces the whole list, dropping any pages loaded before.
                        dialList.value = dataList!!
                    } else {
                        // Builds a new list holding the current items followed by the new page,
                        // e.g. 18 held plus 5 fetched sets 23.
                        var newList = arrayListOf<DialDetail>()
                        dialList.value?.let {
                            newList.addAll(it)
                        }
                        newList.addAll(dataList)
                        dialList.value = newList
                    }
                } else {
                    if (page == 1) {
                        //没有数据
                        dialList.value = arrayListOf()
                    } else {
                        //刷新
                        var newList = arrayListOf<DialDetail>()
                        // An empty later page sets a copy of the current items, so observers are
                        // notified again with unchanged content.
                        newList.addAll(dialList.value ?: arrayListOf())
                        dialList.value = newList
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("loadDialList err ", e.message)
                // A failed first page clears the list; a later page keeps the items already shown.
                if (page == 1) dialList.value = arrayListOf()
                e.printStackTrace()
            }

        }

    }

    /**
     * Sends a request with only the firmware model and no series or paging fields, and returns the
     * response data as it came. It returns null when the data is null or any exception is thrown.
     */
    suspend fun loadAllTypeDialCenter(): List<DialDetail>? {
        try {
            val firmwareModelCode = getFirmwareModel()
            LogExporter.writeLog("loadAllTypeDialCenter $firmwareModelCode")
            val req = ListDialReq(
                    projectNo = firmwareModelCode
            )
            val response = deviceService.getPlateList(req)

            val dataList: List<DialDetail>? = response.data
            LogExporter.writeLog("loadAllTypeDialCenter suc data size ${dataList?.size}")

            return dataList

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("loadAllTypeDialCenter err ", e.message)
        }
        return null
    }

    /**
     *  加载分类表盘
     */
    suspend fun loadSeriesTypeDialCenter(): Items? {
        try {

            val list = Items()
            // Series are requested one after another in seriesTypes order, and series with no
            // dials are left out of the result.
            seriesTypes.forEach {
                val req = ListDialReq(
                        projectNo = getFirmwareModel(),
                        plateType = it.first
                )
                // If any one request throws, every series already collected is discarded and the
                // method returns null.
                val response = deviceService.getPlateList(req)

                val dataList: List<DialDetail>? = response.data
                if (dataList?.isNotEmpty() == true) {
                    val allSeries = SeriesDials(it.first, getString2(it.second), dataList)
                    list.add(allSeries)
                }
            }

            return list
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("loadSeriesTypeDialCenter err ", e.message)
        }
        return null
    }


}
