/*
 * Holds one IDataHelper in a singleton, picked by the concrete class of the watch control helper.
 * attach creates it, starts it and registers it with the watch's data notifier, and detach
 * releases it, unregisters it and drops it. getHealthData fetches history through the watch helper
 * and saves the result through the attached data helper before handing it on, so attach must come
 * first for results to be stored.
 */
package com.caldatro.haylou.db

import com.caldatro.haylou.db.datahelper.DongxinDataHelper
import com.caldatro.haylou.db.datahelper.HaylouDataHelper
import com.caldatro.haylou.db.datahelper.PrisavanDataHelper
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.db.datahelper.UteDataHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper

object HealthDataHelper {
    private var dataHelper: IDataHelper? = null

    /**
     * Returns null for a null helper or any other class, and then nothing is attached.
     */
    private fun createDataHelper(watchControlHelper: WatchControlHelper?): IDataHelper? {
        if (watchControlHelper is PrisaVanWatchControlHelper) {
            return PrisavanDataHelper(watchControlHelper)
        } else if (watchControlHelper is UteWatchControlHelper) {
            return UteDataHelper(watchControlHelper)
        } else if (watchControlHelper is HaylouWatchControlHelper) {
            return HaylouDataHelper(watchControlHelper)
        }else if(watchControlHelper is DongxinWatchControlHelper){
            return DongxinDataHelper(watchControlHelper)
        }
        return null
    }

    fun <T> getHealthData(watchControlHelper: WatchControlHelper?,
                          request: HistoryDataRequest,
                          success: (List<T>) -> Unit,
                          failure: ((Exception?) -> Unit) ? = null) {
        // With a null watch helper neither callback runs. Saving happens before success, and with
        // no attached data helper the result is only passed on.
        watchControlHelper?.getHistoryData(request, { result ->
            dataHelper?.saveHistoryData(request, result)
            success(result)
        }, {
            failure?.invoke(it)
        })
    }

    fun attach(watchControlHelper: WatchControlHelper?) {
        dataHelper = createDataHelper(watchControlHelper)
        dataHelper?.let {
            // 启动
            it.start()
            watchControlHelper?.getDataNotifier()?.register(it)
        }
    }

    /**
     * Only stops the helper, which stays registered and held until detach.
     */
    fun stop() {
        dataHelper?.stop()
    }

    fun detach(watchControlHelper: WatchControlHelper?) {
        dataHelper?.run {
            release()
            watchControlHelper?.getDataNotifier()?.unregister(this)
            setListener(null)
        }
        // Cleared so that later getHealthData calls no longer save results.
        dataHelper = null
    }
}
