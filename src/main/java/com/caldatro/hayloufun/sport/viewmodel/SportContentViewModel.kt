/*
 * Builds sport totals from the local database and reports the watch's sport state. Each total
 * getter launches on the IO dispatcher, reads the records for one type code, folds them into a
 * SportRecordTotal and posts it to its own LiveData. The three getters differ only in the type
 * code (1, 9 or 2) and the target LiveData. queryWatchSportState instead collects a flow that runs
 * once connected and forwards each state to a callback.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.compose.animation.c
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.service.watch.crp.ServiceProvider
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.base.BaseViewModel

import app.util2.CollectionUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SportContentViewModel(application: Application) : BaseViewModel(application) {
    private val serviceProvider by lazy(ServiceProvider(2))

    /**
     * A null query result posts nothing, so observers keep the previous value; an empty list posts
     * zero counts and sums.
     */
    fun getRunningTotal() {
        viewModelScope.launch(Dispatchers.IO) {
            val value =
                CollectionUtils.arrayListOf(1)
            AppDatabase.getInstance().sportDao().getSportDataByTypeLatest(value).also {
                if (it != null) {
                    val total = SportRecordTotal()
                    total.duration = it.sumOf { it.duration }
                    total.sportTimes = it.size
                    total.totalKcal = it.sumOf { it.cal }.toString()
                    // On an empty list, maxOfOrNull gives null, so maxDistance falls back to zero
                    // like the sums.
                    total.maxDistance = (it.maxOfOrNull { it.distance } ?: 0).toString()
                    // Summed as Double, so this string always has a decimal part, such as "0.0"
                    // for no records.
                    total.totalDistance = it.sumOf { it.distance.toDouble() }.toString()
                    // postValue is used because this runs on an IO thread, not the main thread.
                    runningTotal.postValue(total)
                }
            }
        }
    }


    /**
     * Same folding as getRunningTotal, for type code 9, posted to walkTotal.
     */
    fun getWalkTotal() {
        viewModelScope.launch(Dispatchers.IO) {
            val value =
                CollectionUtils.arrayListOf(9)
            AppDatabase.getInstance().sportDao().getSportDataByTypeLatest(value).also {
                if (it != null) {
                    val total = SportRecordTotal()
                    total.duration = it.sumOf { it.duration }
                    total.sportTimes = it.size
                    total.totalKcal = it.sumOf { it.cal }.toString()
                    total.maxDistance = (it.maxOfOrNull { it.distance } ?: 0).toString()
                    total.totalDistance = it.sumOf { it.distance.toDouble() }.toString()
                    walkTotal.postValue(total)
                }
            }
        }
    }


    /**
     * Same folding as getRunningTotal, for type code 2, posted to rideTotal.
     */
    fun getRideTotal() {
        viewModelScope.launch(Dispatchers.IO) {
            val value =
                CollectionUtils.arrayListOf(2)
            AppDatabase.getInstance().sportDao().getSportDataByTypeLatest(value).also {
                if (it != null) {
                    val total = SportRecordTotal()
                    total.duration = it.sumOf { it.duration }
                    total.sportTimes = it.size
                    total.totalKcal = it.sumOf { it.cal }.toString()
                    total.maxDistance = (it.maxOfOrNull { it.distance } ?: 0).toString()
                    total.totalDistance = it.sumOf { it.distance.toDouble() }.toString()
                    rideTotal.postValue(total)
                }

            }
        }
    }


    @JvmField
    val runningTotal = MutableLiveData<SportRecordTotal>()
    @JvmField
    val walkTotal = MutableLiveData<SportRecordTotal>()
    @JvmField
    val rideTotal = MutableLiveData<SportRecordTotal>()
    /**
     * Returns the Job from launchUI so the caller can cancel the collection. A flow error is
     * caught and reported as state 0. When the watch model equals "R001", every emitted state is
     * reported as 0; otherwise the emitted value is passed on as is. Each emission is logged,
     * including the ones replaced by 0.
     */
    fun queryWatchSportState(
        onState: (Int) -> Unit
    ): Job {
        return launchUI {
            requestWhenConnected(true) {
                c.c(Unit)?.queryWatchSportState()
            }.catch {
                onState.invoke(0)
            }.collect {
                if (TextUtils.equals(CommonUtil.getWatchModel(), "R001")) {
                    onState.invoke(0)
                } else {
                    onState.invoke(it)
                }
                LogUtil.log(tag, "sportState is $it")
            }
        }
    }

}
