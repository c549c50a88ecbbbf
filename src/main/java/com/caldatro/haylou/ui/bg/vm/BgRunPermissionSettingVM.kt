/*
 * Fetches background-run setting content for the device brand from the secondary HTTP service and
 * hands the returned list to a caller callback on the main thread. The loading indicator is
 * stopped on both success and error.
 */
package com.caldatro.haylou.ui.bg.vm

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.db.toRequestBody
import com.caldatro.haylou.ui.bg.entity.BgRunPermissionListData
import com.caldatro.lib_common.utils.LanguageUtils2
import app.net.model.HttpServiceProvider
import rx.android.schedulers.AndroidSchedulers as AndroidScheduler
import rx.schedulers.Schedulers
import java.util.Locale

class BgRunPermissionSettingVM(application: Application) : BaseViewModel(application) {


    /**
     * Requests the list asynchronously and returns at once. The block runs only when the response
     * has code 0 and non-null data, or with an empty list when the request errors.
     */
    fun requestRunBgSetting(block: (List<BgRunPermissionListData>) -> Unit) {

        var brand = if (Build.BRAND.lowercase(Locale.ROOT) == "honor") "huawei" else Build.BRAND //红米和小米一样荣耀和华为采用同一个
        // Both checks read the raw Build.BRAND, so this line overrides the first only for that
        // brand. For example, a BRAND of "Honor" keeps "huawei" and gives the contentKey
        // APP_BG_PAGE_HUAWEI.
        brand=if (Build.BRAND.lowercase(Locale.ROOT) == "redmi") "xiaomi" else brand //红米和小米一样荣耀和华为采用同一个
        val map = mutableMapOf<String, Any>(
            "contentKey" to "APP_BG_PAGE_${brand.uppercase(Locale.ROOT)}",
            "appId" to "YOUR_APP_ID",
            "language" to LanguageUtils2.getLanguage(),
        )
        // The network call runs on the io scheduler. Results are observed on the main thread, so
        // stopLoading and block can touch UI state.
        HttpServiceProvider.getSecondaryService()
            .getNewAppBgRunContent(map.toRequestBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidScheduler.mainThread())
            .subscribe({
                stopLoading()
                // A response with any other code, or with null data, calls neither block nor the
                // error path.
                if (it != null && it.code == 0) {
                    it.data?.let { it1 -> block.invoke(it1) }
                }
            }, {
                stopLoading()
                LogUtils.d("RunBgSetting", "throwable is ${it.message}")
                block.invoke(mutableListOf())
            })
    }

}
