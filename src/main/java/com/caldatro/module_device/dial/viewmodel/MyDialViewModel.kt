/*
 * Resolves a dial's detail for the connected watch model by trying, in order, the in-memory
 * DialCache, the local recent-dial-plate table and two remote requests, and only remote results
 * are written back to the cache. The constructor loads details from MMKV once per process, guarded
 * by DialCache.initialized, so that getDialDetail can see details stored in earlier runs.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import app.dial.DialCache
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.repository.DeviceService
import com.tencent.mmkv.MMKV
import com.brarivia.lib_base.base.BaseViewModel

open class MyDialViewModel(application: Application):BaseViewModel(application) {

    internal val deviceService = lazy { DeviceHttpConfig.getCommonService(DeviceService::class.java) }

    init {
        val cacheHelper = DialCache
        // The flag is set before loading, so if loading stops partway, later instances still skip
        // this block.
        if (!DialCache.initialized) {
            DialCache.initialized = true
            MMKV.removeStorage("DialCacheHelper")
            cacheHelper.init(HyApplication.getContext(), "DialCacheHelperV2")
            val cache = cacheHelper.getCache()
            if (cache != null) {
                val keys = cache.allKeys()
                if (keys != null) {
                    // Load the dial details stored in MMKV into the in-memory map
                    for (key in keys) {
                        // Each key is wrapped on its own, so one entry that fails to decode is
                        // skipped and the other keys still load.
                        runCatching {
                            val prefix = DialCache.keyPrefix
                            if (key.startsWith(prefix)) {
                                val detail = cache.decodeParcelable(key, DialDetail::class.java)
                                if (detail != null) {
                                    // The map key is the stored key with the prefix and every "}"
                                    // removed.
                                    DialCache.details[key.replace(prefix, "").replace("}", "")] = detail
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 根据表盘code获取表盘详情
     */
    suspend fun getDialDetail(dialId: String): DialDetail? {
        // An empty id returns null before any cache or database lookup.
        if (dialId.isEmpty()) {
            return null
        }
        val projectNo = getFirmwareModel()
        val cacheKey = DialCache.makeKey(dialId)
        // A cache hit returns before the model-specific checks, so a cached detail is returned
        // even for an id that the checks below would reject.
        DialCache.details[cacheKey]?.let { cachedDetail ->
            return cachedDetail
        }
        val watchModel = CommonUtil.getWatchModel()
        var doubleScreenDials: ArrayList<String>? = null
        if ("LS11".equals(watchModel)) {
            doubleScreenDials = arrayListOf("9", "0")
        }
        if ("HSS02".equals(watchModel)) {
            doubleScreenDials = arrayListOf("9f7451")
        }
        var multFullDials: ArrayList<String>? = null
        if ("LS23" == CommonUtil.getWatchModel()) {
            multFullDials = arrayListOf("1", "2", "3", "4", "5")
        }

        val recentDialPlateDao = AppDatabase.getInstance().recentDialPlateDao()
        // For the listed ids, the newest custom plate for this project is returned if one exists;
        // otherwise the normal lookup continues.
        if (doubleScreenDials != null && doubleScreenDials.contains(dialId)) {
            val customDialPlate = recentDialPlateDao.getNewCustomDialPlate(projectNo)
            customDialPlate?.let {
                return it.toDialDetail()
            }
        }
        var notSupportList = ""
        val projectType = CommonUtil.getWatchModel()
        if ("HSS02" == projectType) {
            notSupportList = "1adb3e9"
        } else if ("LS23" == projectType) {
            notSupportList = "1"
        }
        // For other models the list stays empty, and an id that is not empty never equals it, so
        // nothing is rejected here.
        if (dialId == notSupportList) {
            return null
        }
        // An id that is not hex, such as "zz", leaves eigenvalue at 0, which returns null below
        // unless the database has a matching plate.
        var eigenvalue = 0
        try {
            eigenvalue = dialId.toInt(16)
        } catch (e: Exception) {
        }
        var dialInfoRsp: DialDetail? = null
        try {
            // Short ids are zero-padded as hex: "a" gives eigenvalue 10 and tempDialId "000a",
            // while ids of four or more characters are sent unchanged.
            val tempDialId = if (dialId.length < 4) String.format("%04x", eigenvalue) else dialId
            val isMultFull = multFullDials != null && multFullDials.contains(dialId)
            val recentDialPlate = recentDialPlateDao.getRecentDialPlate(projectNo, dialId.lowercase())
            // A database match is returned directly and is not added to DialCache.
            if (recentDialPlate != null) {
                val detail = recentDialPlate.toDialDetail()
                return detail
            } else if (eigenvalue == 0) {
                return null
            } else {
                // Ids in the full-screen list skip the detail request and go straight to the
                // device-info request.
                if (!isMultFull) {
                    val requestMap = linkedMapOf(
                        "plateType" to "",
                        "eigenvalue" to tempDialId,
                        "projectNo" to projectNo,
                        "language" to CommonUtil.getLanguageTag()
                    )
                    val response = (deviceService.value as DeviceService).dialDetail(requestMap)
                    dialInfoRsp = response.data
                }
                // This runs when the detail request returned no data or was skipped, and any
                // result is tagged with type 0 and the current project number.
                if (dialInfoRsp == null) {
                    val response = (deviceService.value as DeviceService).getDeviceInfo(DialInfoGetReq(projectNo, dialId))
                    dialInfoRsp = response.data
                    dialInfoRsp?.let {
                        it.type = 0
                        it.projectNo = projectNo
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the lookups, including a network failure, returns null and caches
            // nothing.
            e.printStackTrace()
            return null
        }
        return if (dialInfoRsp != null) {
            try {
                DialCache.cacheDetail(cacheKey, dialInfoRsp)
            } catch (e: Exception) {
                // A failure to write the cache is only logged, and the fetched detail is still
                // returned.
                e.printStackTrace()
            }
            dialInfoRsp
        } else {
            null
        }
    }
}
