/*
 * Builds the sport history list and its summary totals from the local database for one main sport
 * type. getSportRecord runs the query on the IO dispatcher and publishes both results with
 * postValue, so the list and the totals arrive as two separate LiveData updates computed from the
 * same query result.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.logTag
import app.sport2.toRecordUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SportRecordViewModel(application: Application) : BaseViewModel(application) {
    private val _sportRecords = MutableLiveData<List<SportRecordUiModel>>()
    val sportRecords: MutableLiveData<List<SportRecordUiModel>> = _sportRecords

    private val _recordTotal = MutableLiveData<SportRecordTotal>()
    val recordTotal: MutableLiveData<SportRecordTotal> = _recordTotal

    fun getSportRecord(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            val sportDao = AppDatabase.getInstance().sportDao()
            // Type 0 selects every record up to now; any other value is expanded by
            // SportTypeManager into its sub-types, which filter the query.
            val sportList = if (type == 0) {
                sportDao.getSportDataByDateBasicFields(0L, currentTime)
            } else {
                val types = SportTypeManager.getTypeByMainType(type)
                LogUtil.log(logTag, "getTypeByMainType types ${types}")
                sportDao.getSportDataByDateAndTypeLatest(0L, currentTime, types)
            }
            val uiModels = sportList.map { toRecordUiModel(it) }
            LogUtil.log(logTag, "getTypeByMainType types ${uiModels.map { it.sportType }}")
            _sportRecords.postValue(uiModels.toList())

            // Totals cover exactly the records in the list. For two records with whole-number
            // distances 3 and 5, maxDistance is "5" while totalDistance, summed as Double, is
            // "8.0".
            val total = SportRecordTotal().apply {
                duration = sportList.sumOf { it.duration }
                sportTimes = sportList.size
                totalKcal = sportList.sumOf { it.cal }.toString()
                // With no records, maxOfOrNull returns null, so maxDistance falls back to zero
                // like the sums.
                maxDistance = (sportList.maxOfOrNull { it.distance } ?: 0).toString()
                totalDistance = sportList.sumOf { it.distance.toDouble() }.toString()
            }
            _recordTotal.postValue(total)
        }
    }
}
