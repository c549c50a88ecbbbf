/*
 * Singleton front for sport data that sets the sport type in SportCache and reads the
 * SportRunningManager flags. It hands local upload and sync work to SportDataLocalUpdateHelper on
 * the IO dispatcher. The fire-and-forget calls launch on AppGlobals.scope, but initSportManager
 * launches on the caller's lifecycle scope, so that upload is cancelled with the lifecycle.
 */
package com.caldatro.hayloufun.sport.data.manager

import androidx.lifecycle.LifecycleCoroutineScope
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 封装运动数据，所有运动相关接口从此类中提供 */
object SportDataManager :  ISportDataHelper {
    const val TAG = "SportDataHelper"

    /**
     * 运动数据数据是否在本地，如果在就需要上传，如果没有就忽略
     */
    fun checkAndUploadSportData(tag: String) {
        AppGlobals.scope.launch(Dispatchers.IO) {
            SportDataLocalUpdateHelper.checkAndUploadSportData(tag)
        }
    }

    /** 初始化运动类型，并检查上传本地运动数据 */
    fun initSportManager(lifecycle: LifecycleCoroutineScope) {
        SportCache.sportType = 1

        lifecycle.launch(Dispatchers.IO) {
            SportDataLocalUpdateHelper.checkAndUploadSportData("initSportManager")
        }
    }

    /** 运动如果开启了，就返回true */
    fun isSportRunning(): Boolean {
        // Returns false while a stop is in progress, even though sportStarted is still true.
        return SportRunningManager.sportStarted && !SportRunningManager.sportStopping
    }

    override fun onClear() {

    }

    fun updateLocalSportData() {
        AppGlobals.scope.launch(Dispatchers.IO) {
            updateLocalSportDataBySuspend()
        }
    }

    /**
     * Suspends until the sync finishes and returns its result; updateLocalSportData discards it.
     */
    suspend fun updateLocalSportDataBySuspend(): Boolean {
        return SportDataLocalUpdateHelper.syncAndUpdateLocalSportData()
    }
}
