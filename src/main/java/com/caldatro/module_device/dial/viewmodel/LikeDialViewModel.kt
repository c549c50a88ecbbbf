/*
 * Pages through the user's favourite watch faces from the device service and keeps a favourite
 * flag consistent across mixed list items. The companion's loadLikeDialList works on a passed view
 * model: it fetches one page, updates currentPage and hasMore, and publishes the result through
 * dialListLiveData. syncFavoriteState copies one item's isFavorite onto every group or single
 * entry with the same plate id. loadLikeTypeDialCenter runs the same query but leaves paging state
 * alone and returns the list directly.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.LikeDials
import com.caldatro.module_device.entity.SeriesDials
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.lib_base.base.BaseViewModel
import java.util.Locale

class LikeDialViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so the service is only built once a request is made.
     */
    private val deviceService by lazy { DeviceHttpConfig.getCommonService(DeviceService::class.java) }

    /**
     * Last page that loaded successfully; only loadLikeDialList changes it.
     */
    var currentPage = 1
    val pageSize = 18
    /**
     * True while the last fetched page was full, meaning another page may exist.
     */
    var hasMore = true

    val likeDials =
        LikeDials(getString2(com.brarivia.hayloufun.R.string.device_i_like), arrayListOf())
    var currentPosition = -1

    val dialListLiveData = MutableLiveData<List<DialDetail>>()


    companion object {
        // Plate ids are compared without regard to case. The flag is only written where it
        // differs, and each group stops at its first such match, so a later duplicate in the same
        // group keeps its old value.
        fun syncFavoriteState(item: DialDetail, items: MutableList<Any>) {
            items.forEach { data ->
                when (data) {
                    is LikeDials -> {
                        for (detail in data.showLikeDialDetails) {
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language.
                            if (item.plateId.lowercase(Locale.ROOT) == detail.plateId.lowercase(Locale.ROOT) && item.isFavorite != detail.isFavorite) {
                                detail.isFavorite = item.isFavorite
                                break
                            }
                        }
                    }

                    is AllDials -> {
                        for (detail in data.dialDetails) {
                            if (item.plateId.lowercase(Locale.ROOT) == detail.plateId.lowercase(Locale.ROOT) && item.isFavorite != detail.isFavorite) {
                                detail.isFavorite = item.isFavorite
                                break
                            }
                        }
                    }

                    is SeriesDials -> {
                        for (detail in data.dialDetails) {
                            if (item.plateId.lowercase(Locale.ROOT) == detail.plateId.lowercase(Locale.ROOT) && item.isFavorite != detail.isFavorite) {
                                detail.isFavorite = item.isFavorite
                                break
                            }
                        }
                    }

                    is DialDetail -> {
                        // A standalone DialDetail is a single entry, so no loop or break is
                        // needed.
                        if (item.plateId.lowercase(Locale.ROOT) == data.plateId.lowercase(Locale.ROOT) && item.isFavorite != data.isFavorite) {
                            data.isFavorite = item.isFavorite
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
        // i defaults to currentPage, so calling without it reloads the current page, while passing
        // currentPage + 1 asks for the next one.
        fun loadLikeDialList(model: LikeDialViewModel, i: Int = model.currentPage) {

            model.launchUI {
                try {
                    val map = linkedMapOf(
                        "plateType" to "",
                        "pageSize" to model.pageSize,
                        "pageNo" to i,
                        "projectNo" to getFirmwareModel(),
                        "language" to CommonUtil.getLanguageTag()
                    )
                    val body = model.deviceService.customerFavoriteWatchPlateList(map)
                    val list = body.data
                    // With pageSize 18, a page of 18 items gives true and a page of 7 gives false;
                    // null data also gives false, because null never equals 18.
                    model.hasMore = list?.size == model.pageSize
                    // Page 1 always resets the counter. Later pages move it forward only when they
                    // return items, so an empty next page leaves currentPage on the last page that
                    // had data.
                    when {
                        i == 1 -> model.currentPage = 1
                        !list.isNullOrEmpty() -> model.currentPage = i
                    }
                    // Null data is published as an empty list, so observers never receive null.
                    model.dialListLiveData.value = list ?: mutableListOf()

                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any failure observers get an empty list, while currentPage and hasMore
                    // keep their earlier values.
                    model.dialListLiveData.value = arrayListOf()
                }
            }
        }
    }

    /**
     * Because it returns null on failure instead of an empty list, the caller can tell an error
     * from an empty page.
     */
    suspend fun loadLikeTypeDialCenter(pageSize: Int, pageNo: Int): List<DialDetail>? {
        return try {
            val map = linkedMapOf(
                "plateType" to "",
                "pageSize" to pageSize,
                "pageNo" to pageNo,
                "projectNo" to getFirmwareModel(),
                "language" to CommonUtil.getLanguageTag()
            )
            val body = deviceService.customerFavoriteWatchPlateList(map)
            body.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
