/*
 * Sends each home-screen server request through BaseRepository.executeHttp. Every suspend method
 * passes the caller's parameter map, or an id for deleteWeight, unchanged to the ApiService method
 * of the same name and returns what executeHttp makes of that call. All calls share one ApiService
 * that HomeNetworkConfig builds. Step, sleep, heart rate, HRV, SpO2 and stress each have a
 * DeviceData, a QueryCalendar and a QueryByDay call; heart rate uses Hrm in the latter two names.
 * The companion refreshEvent is a separate signal with no request behind it.
 */
package com.caldatro.module_home.repository

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseRepository

class HomeRepository : BaseRepository() {
    /**
     * Kept in the companion, so every HomeRepository instance and every observer share one
     * refreshEvent. As LiveData it is sticky: an observer added after a refresh gets the last Unit
     * at once.
     */
    companion object {
        /** Posted by refresh, so home observers redraw after a change such as a new alarm. */
        val refreshEvent = MutableLiveData<Unit>()

        /**
         * postValue may be called from any thread and delivers on the main thread. Several posts
         * made before delivery reach observers only once.
         */
        fun refresh() = refreshEvent.postValue(Unit)
    }

    /**
     * Built once for each repository instance. Every method below goes through this service, so
     * changing HomeNetworkConfig changes them all.
     */
    private val apiService = HomeNetworkConfig.getCommonService(ApiService::class.java)
    
    /**
     * Passes false as executeHttp's second argument. The calls that also pass a third false are
     * queryLatestWeightRecord, queryWeightYearRecord, addWeight, deleteWeight and
     * getWeightQueryCalendar.
     */
    suspend fun queryWeightByDay(params: HashMap<String, Any>) = executeHttp("queryWeightByDay", false) {
        apiService.queryWeightByDay(params)
    }
    
    /**
     * Takes an ArrayMap, while other calls take HashMap, LinkedHashMap or Map, so callers must
     * build the exact type each signature declares.
     */
    suspend fun queryLatestWeightRecord(params: ArrayMap<String, Any>) = executeHttp("queryLatestWeightRecord", false, false) {
        apiService.queryLatestWeightRecord(params)
    }
    
    suspend fun queryWeightByPeriod(params: HashMap<String, Any>) = executeHttp("queryWeightByPeriod") {
        apiService.queryWeightByPeriod(params)
    }
    
    /**
     * A LinkedHashMap keeps the caller's insertion order of parameters.
     */
    suspend fun queryWeightYearRecord(params: LinkedHashMap<String, Any>) = executeHttp("queryWeightYearRecord", false, false) {
        apiService.queryWeightYearRecord(params)
    }
    
    /**
     * Accepts any read-only Map, so callers can pass mapOf(...) here.
     */
    suspend fun collectHealthAnalysisData(params: Map<String, Any>) = executeHttp("collectHealthAnalysisData") {
        apiService.collectHealthAnalysisData(params)
    }
    
    /**
     * Used together with readingAppDocument: this call only takes the same kind of LinkedHashMap
     * parameters, and the other one carries the read action.
     */
    suspend fun isReadingAppDocument(params: LinkedHashMap<String, Any>) = executeHttp("isReadingAppDocument") {
        apiService.isReadingAppDocument(params)
    }
    
    suspend fun readingAppDocument(params: LinkedHashMap<String, Any>) = executeHttp("readingAppDocument") {
        apiService.readingAppDocument(params)
    }
    
    /**
     * queryTargetWeight and setTargetWeight both take ArrayMap parameters.
     */
    suspend fun queryTargetWeight(params: ArrayMap<String, Any>) = executeHttp("queryTargetWeight") {
        apiService.queryTargetWeight(params)
    }
    
    suspend fun setTargetWeight(params: ArrayMap<String, Any>) = executeHttp("setTargetWeight") {
        apiService.setTargetWeight(params)
    }
    
    suspend fun healthAnalysisPage(params: ArrayMap<String, Any>) = executeHttp("healthAnalysisPage") {
        apiService.healthAnalysisPage(params)
    }
    
    suspend fun customerUpdateInfo(params: ArrayMap<String, Any>) = executeHttp("customerUpdateInfo") {
        apiService.customerUpdateInfo(params)
    }

    /**
     * addWeight and deleteWeight use the same two false flags as the other weight reads.
     */
    suspend fun addWeight(params: HashMap<String, Any>) = executeHttp("addWeight", false, false) {
        apiService.addWeight(params)
    }
    
    /**
     * The only call here that takes a bare id instead of a parameter map.
     */
    suspend fun deleteWeight(id: String) = executeHttp("deleteWeight", false, false) {
        apiService.deleteWeight(id)
    }
    
    suspend fun getUploadTimestamp(params: Map<String, Any>) = executeHttp("getUploadTimestamp") {
        apiService.getUploadTimestamp(params)
    }
    
    suspend fun uploadWatchData(params: HashMap<String, Any>) = executeHttp("uploadWatchData") {
        apiService.uploadWatchData(params)
    }
    
    suspend fun getStepDeviceData(params: Map<String, Any>) = executeHttp("getStepDeviceData") {
        apiService.getStepDeviceData(params)
    }
    
    suspend fun getStepQueryCalendar(params: HashMap<String, Any>) = executeHttp("getStepQueryCalendar") {
        apiService.getStepQueryCalendar(params)
    }
    
    suspend fun getStepQueryByDay(params: HashMap<String, Any>) = executeHttp("getStepQueryByDay") {
        apiService.getStepQueryByDay(params)
    }
    
    suspend fun getSleepDeviceData(params: Map<String, Any>) = executeHttp("getSleepDeviceData") {
        apiService.getSleepDeviceData(params)
    }
    
    suspend fun getSleepQueryCalendar(params: HashMap<String, Any>) = executeHttp("getSleepQueryCalendar") {
        apiService.getSleepQueryCalendar(params)
    }
    
    suspend fun getSleepQueryByDay(params: Map<String, Any>) = executeHttp("getSleepQueryByDay") {
        apiService.getSleepQueryByDay(params)
    }
    
    suspend fun getHeartDeviceData(params: Map<String, Any>) = executeHttp("getHeartDeviceData") {
        apiService.getHeartDeviceData(params)
    }
    
    suspend fun getHrmQueryCalendar(params: HashMap<String, Any>) = executeHttp("getHrmQueryCalendar") {
        apiService.getHrmQueryCalendar(params)
    }
    
    suspend fun getHrmQueryByDay(params: HashMap<String, Any>) = executeHttp("getHrmQueryByDay") {
        apiService.getHrmQueryByDay(params)
    }
    
    // HRV
    suspend fun getHrvDeviceData(params: HashMap<String, Any>) = executeHttp("getHrvDeviceData") {
        apiService.getHrvDeviceData(params)
    }
    
    suspend fun getHrvQueryCalendar(params: HashMap<String, Any>) = executeHttp("getHrvQueryCalendar") {
        apiService.getHrvQueryCalendar(params)
    }
    
    suspend fun getHrvQueryByDay(params: HashMap<String, Any>) = executeHttp("getHrvQueryByDay") {
        apiService.getHrvQueryByDay(params)
    }
    
    // SpO2
    suspend fun getSpo2DeviceData(params: Map<String, Any>) = executeHttp("getSpo2DeviceData") {
        apiService.getSpo2DeviceData(params)
    }
    
    suspend fun getSpo2QueryCalendar(params: HashMap<String, Any>) = executeHttp("getSpo2QueryCalendar") {
        apiService.getSpo2QueryCalendar(params)
    }
    
    suspend fun getSpo2QueryByDay(params: HashMap<String, Any>) = executeHttp("getSpo2QueryByDay") {
        apiService.getSpo2QueryByDay(params)
    }
    
    suspend fun getStressDeviceData(params: Map<String, Any>) = executeHttp("getStressDeviceData") {
        apiService.getStressDeviceData(params)
    }
    
    suspend fun getStressQueryCalendar(params: HashMap<String, Any>) = executeHttp("getStressQueryCalendar") {
        apiService.getStressQueryCalendar(params)
    }
    
    suspend fun getStressQueryByDay(params: HashMap<String, Any>) = executeHttp("getStressQueryByDay") {
        apiService.getStressQueryByDay(params)
    }
    
    // MaxMET
    suspend fun getMaxMetDeviceData(params: Map<String, Any>) = executeHttp("getMaxMetDeviceData") {
        apiService.getMaxMetDeviceData(params)
    }
    
    suspend fun getMaxMetQueryCalendar(params: HashMap<String, Any>) = executeHttp("getMaxMetQueryCalendar") {
        apiService.getMaxMetQueryCalendar(params)
    }
    
    /**
     * Placed among the MaxMET calls but queries PAI over a time range.
     */
    suspend fun queryPaiByTimeRange(params: HashMap<String, Any>) = executeHttp("queryPaiByTimeRange") {
        apiService.queryPaiByTimeRange(params)
    }

    suspend fun queryLatestMaxMetData(params: Map<String, Any>) = executeHttp("queryLatestMaxMetData") {
        apiService.queryLatestMaxMetData(params)
    }

    suspend fun getVitalityIndexQueryCalendar(params: HashMap<String, Any>) = executeHttp("getVitalityIndexQueryCalendar") {
        apiService.getVitalityIndexQueryCalendar(params)
    }
    
    /**
     * The weight calendar uses the double-false flags like the other weight calls, unlike the
     * other QueryCalendar calls.
     */
    suspend fun getWeightQueryCalendar(params: HashMap<String, Any>) = executeHttp("getWeightQueryCalendar", false, false) {
        apiService.getWeightQueryCalendar(params)
    }

}
