/*
 * Fetches brand-specific guidance on letting the app run in the background, merges the returned
 * items into display entries and publishes them on runBgSettingDataLv. requestRunBgSetting builds
 * the content key from the device brand and issues the request on the io scheduler. Results are
 * delivered on the main thread. A response with code 0 is handed to parseRunBgContent, which sets
 * the LiveData value directly, so it must stay on the main thread. Any other code or a failure
 * leaves the LiveData unchanged; failures are only logged.
 */
package com.caldatro.haylou.ui.setting.vm

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ui.setting.data.RunBgResultData
import com.caldatro.haylou.ui.setting.data.RunBgSettingData
import com.caldatro.lib_common.utils.LogUtil
import app.net.model.HttpServiceProvider
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers as AndroidScheduler
import java.util.Locale

class RunBgSettingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Entries follow the group order of resultKeys (AUTO, CLEAN, BATTERY, RELATION), and only
     * groups with at least one returned item appear.
     */
    val runBgSettingDataLv = MutableLiveData<List<RunBgSettingData>>()

    /**
     * Whitelist and order of accepted item keys; returned items whose key is not listed are
     * ignored.
     */
    private val resultKeys: List<String> by lazy {
        listOf(
            "AUTO_TITLE",
            "AUTO_CONTENT",
            "AUTO_FILE",
            "CLEAN_TITLE",
            "CLEAN_CONTENT",
            "CLEAN_FILE",
            "BATTERY_TITLE",
            "BATTERY_CONTENT",
            "BATTERY_FILE",
            "RELATION_TITLE",
            "RELATION_CONTENT",
            "RELATION_FILE"
        )
    }

    /**
     * If the data or its items are null, nothing is published. If itemKey is duplicated,
     * associateBy keeps the last item with that key.
     */
    private fun parseRunBgContent(runBgResultData: RunBgResultData.Data?) {
        runBgResultData?.let {
            val map = it.items?.associateBy { item ->
                item.itemKey
            } ?: return@let
            val runBgSettingDataMap = linkedMapOf<String, RunBgSettingData>()

            // Keys are "<GROUP>_<PART>"; parts of one group are merged into one entry
            resultKeys.filter {
                map.containsKey(it)
            }.forEach {
                LogUtil.i("RunBgSetting", "parseRunBgContent map value is $it")
                // For example, "BATTERY_CONTENT" gives group "BATTERY" and part "CONTENT"; every
                // listed key has exactly one underscore, so indexes 0 and 1 are enough.
                val itKey = it.split("_")[0]
                val type = it.split("_")[1]
                val runBgSettingData = if (runBgSettingDataMap.containsKey(itKey)) {
                    runBgSettingDataMap[itKey]!!
                } else {
                    RunBgSettingData()
                }
                val resultData = map[it]
                // TEXT items go to itemTitle for the TITLE part and to itemContent for any other
                // part. IMAGE items fill thumbnail and bigImage in the same order. Items of any
                // other type still add an empty entry for their group.
                if (resultData?.itemType == "TEXT") {
                    if (type == "TITLE") {
                        runBgSettingData.itemTitle = resultData.itemContent
                    } else {
                        runBgSettingData.itemContent = resultData.itemContent
                    }
                } else if (resultData?.itemType == "IMAGE") {
                    runBgSettingData.thumbnail = resultData.itemImage?.map {
                        it.thumbnailImage
                    }
                    runBgSettingData.bigImage = resultData.itemImage?.map {
                        it.originalImage
                    }
                }
                // Writing an existing key back into the linked map keeps its first insertion
                // position, so group order is unchanged.
                runBgSettingDataMap[itKey] = runBgSettingData
            }
            LogUtil.i("RunBgSetting", "runBgSettingDataMap is $runBgSettingDataMap")
            runBgSettingDataLv.value = runBgSettingDataMap.entries.map {
                it.value
            }
        }
    }


    fun requestRunBgSetting() {
        // Honor maps to huawei and Redmi to xiaomi before uppercasing. For example, "Redmi"
        // becomes "XIAOMI" and the key becomes "APP_BG_PAGE_XIAOMI".
        val brand = Build.BRAND.let {
            when (it.lowercase(Locale.getDefault())) {
                "honor" -> "huawei"
                "redmi" -> "xiaomi"
                else -> it
            }
        }.uppercase(Locale.getDefault())
        HttpServiceProvider.getSecondaryService()
            .getAppBgRunContent(DbUtils.getRequestBody(mapOf("contentKey" to "APP_BG_PAGE_$brand")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidScheduler.mainThread())
            .subscribe({ runBgResultData: RunBgResultData? ->
                if (runBgResultData?.code == 0) {
                    parseRunBgContent(runBgResultData.data)
                }
            }, { throwable: Throwable ->
                onRequestFailure(throwable)
            })
    }

    companion object {
        /**
         * Logs only the message; observers of runBgSettingDataLv get no signal that the request
         * failed.
         */
        private fun onRequestFailure(throwable: Throwable) {
            LogUtil.i("RunBgSetting", "throwable is ${throwable.message}")
        }
    }
}
