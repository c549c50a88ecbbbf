/*
 * Declares the home module's Retrofit endpoints as suspend functions; all but deleteWeight post a
 * string-keyed map as the request body, and each returns an ApiLsResponse around a typed payload.
 * Most health metrics share a pattern: a calendar query returning List<CalendarDateBean>?, a
 * single-day query and a period query. The interface holds no state, and its calls need no set
 * order. Paths are relative and resolve against the Retrofit instance's base URL. Because each
 * function returns the body type directly, a non-2xx HTTP status surfaces as a thrown
 * HttpException.
 */
package com.caldatro.module_home.repository

import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.bean.HealthAnalysisListResponse
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.HomeWeightBean
import com.caldatro.module_home.bean.HrvDetailsBean
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.bean.PaiDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.SportDetailsBean
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.bean.TargetWeight
import com.caldatro.module_home.bean.UploadTimestampBean
import com.caldatro.module_home.bean.WeightDayBean
import com.caldatro.module_home.bean.WeightItemBean
import com.caldatro.module_home.bean.WeightListBean
import com.caldatro.module_home.bean.WeightPeriodBean
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.brarivia.lib_base.entity.ApiLsResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Without this, Kotlin would expose Map<String, Any> to Java as Map<String, ? extends Object>, and
 * Retrofit rejects wildcard parameter types when it builds the call.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Posts to the same path as customerUpdateInfo; this variant lets map values be null and
     * declares a non-null String result, while the other forbids null values and allows a null
     * result.
     */
    @POST("app/customer/updateInfo")
    suspend fun updateUserInfo(@Body params: Map<String, Any?>): ApiLsResponse<String>

    @POST("app/deviceData/collectData")
    suspend fun uploadWatchData(@Body params: Map<String, Any>): ApiLsResponse<String>

    /**
     * Step data follows the per-metric trio: the day query yields the nested StepDetailsList type,
     * while the period query (getStepDeviceData) yields the enclosing StepDetailsBean.
     */
    @POST("app/deviceData/step/queryByDay")
    suspend fun getStepQueryByDay(@Body params: Map<String, Any>): ApiLsResponse<StepDetailsBean.StepDetailsList>

    /**
     * The list is declared nullable, so callers must treat a null payload and an empty list both
     * as no calendar entries.
     */
    @POST("app/deviceData/step/queryCalendar")
    suspend fun getStepQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    @POST("app/deviceData/step/queryByPeriod")
    suspend fun getStepDeviceData(@Body params: Map<String, Any>): ApiLsResponse<StepDetailsBean>

    @POST("app/deviceData/spo2/queryCalendar")
    suspend fun getSpo2QueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    @POST("app/deviceData/spo2/queryByDay")
    suspend fun getSpo2QueryByDay(@Body params: Map<String, Any>): ApiLsResponse<Spo2DetailsBean.Spo2DetailsList>

    @POST("app/deviceData/spo2/queryByPeriod")
    suspend fun getSpo2DeviceData(@Body params: Map<String, Any>): ApiLsResponse<Spo2DetailsBean>

    @POST("app/deviceData/hrm/queryCalendar")
    suspend fun getHrmQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    @POST("app/deviceData/hrm/queryByDay")
    suspend fun getHrmQueryByDay(@Body params: Map<String, Any>): ApiLsResponse<HeartDetailsBean.HeartDetailsList>

    @POST("app/deviceData/hrm/queryByPeriod")
    suspend fun getHeartDeviceData(@Body params: Map<String, Any>): ApiLsResponse<HeartDetailsBean>

    @POST("app/deviceData/hrv/queryCalendar")
    suspend fun getHrvQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    /**
     * Unlike the step, SpO2 and heart-rate day queries, both HRV queries declare a nullable
     * payload, so callers must handle a null result.
     */
    @POST("app/deviceData/hrv/queryByDay")
    suspend fun getHrvQueryByDay(@Body params: Map<String, Any>): ApiLsResponse<HrvDetailsBean.HrvDetailsList?>

    @POST("app/deviceData/hrv/queryByPeriod")
    suspend fun getHrvDeviceData(@Body params: Map<String, Any>): ApiLsResponse<HrvDetailsBean?>

    @POST("app/deviceData/pressure/queryCalendar")
    suspend fun getStressQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    @POST("app/deviceData/pressure/queryByDay")
    suspend fun getStressQueryByDay(@Body params: Map<String, Any>): ApiLsResponse<StressDetailsBean.StressDetailsList>

    @POST("app/deviceData/pressure/queryByPeriod")
    suspend fun getStressDeviceData(@Body params: Map<String, Any>): ApiLsResponse<StressDetailsBean>

    @POST("app/deviceData/maxMet/queryCalendar")
    suspend fun getMaxMetQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    /**
     * maxMet has calendar and period queries but no day query; queryLatestMaxMetData returns a
     * nullable list of MaxMetDetailsList entries instead.
     */
    @POST("app/deviceData/maxMet/queryByPeriod")
    suspend fun getMaxMetDeviceData(@Body params: Map<String, Any>): ApiLsResponse<MaxMetDetailsBean>

    @POST("app/deviceData/maxMet/newQueryLatestMaxMetData")
    suspend fun queryLatestMaxMetData(@Body params: Map<String, Any>): ApiLsResponse<List<MaxMetDetailsBean.MaxMetDetailsList>?>

    @POST("app/deviceData/vitalityIndex/queryCalendar")
    suspend fun getVitalityIndexQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    /**
     * Results for the vitalityIndex path decode into PaiDetailsBean items, and the list may be
     * null.
     */
    @POST("app/deviceData/vitalityIndex/queryByTimeRange")
    suspend fun queryPaiByTimeRange(@Body params: Map<String, Any>): ApiLsResponse<List<PaiDetailsBean>?>

    /**
     * 获取未上传的时间戳
     */
    @POST("app/deviceData/queryLatestDate")
    suspend fun getUploadTimestamp(@Body params: Map<String, Any>): ApiLsResponse<List<UploadTimestampBean>?>

    @POST("app/healthAnalysis/page")
    suspend fun healthAnalysisPage(@Body params: Map<String, Any>): ApiLsResponse<HealthAnalysisListResponse?>

    /**
     * The payload is typed Any?, so its data is left undecoded, while isReadingAppDocument returns
     * a nullable String-to-Boolean map that callers read by key.
     */
    @POST("app/appInfo/readingAppDocument")
    suspend fun readingAppDocument(@Body params: Map<String, Any>): ApiLsResponse<Any?>

    @POST("app/appInfo/isReadingAppDocument")
    suspend fun isReadingAppDocument(@Body params: Map<String, Any>): ApiLsResponse<Map<String, Boolean>?>

    @POST("app/healthAnalysis/collectHealthAnalysisData")
    suspend fun collectHealthAnalysisData(@Body params: Map<String, Any>): ApiLsResponse<String?>

    @POST("app/deviceData/sleep/queryCalendar")
    suspend fun getSleepQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    @POST("app/deviceData/sleep/queryByDay")
    suspend fun getSleepQueryByDay(@Body params: Map<String, Any>): ApiLsResponse<SleepDetailsBean.SleepDetailsList>

    /**
     * The sport day query decodes into SleepDetailsBean.SleepDetailsList, the same type as the
     * sleep day query, so a change to that type also changes how sport days decode; the sport
     * period query uses SportDetailsBean.
     */
    @POST("app/deviceData/sport/queryByDay")
    suspend fun getSportQueryByDay(@Body params: Map<String, Any>): ApiLsResponse<SleepDetailsBean.SleepDetailsList?>

    @POST("app/deviceData/sleep/queryByPeriod")
    suspend fun getSleepDeviceData(@Body params: Map<String, Any>): ApiLsResponse<SleepDetailsBean>

    @POST("app/deviceData/sport/queryByPeriod")
    suspend fun getSportDeviceData(@Body params: Map<String, Any>): ApiLsResponse<SportDetailsBean?>

    /**
     * saveConfig and getConfig share the setting data; getConfig returns a nullable
     * WomanConfigBean, so callers must handle a null setting.
     */
    @POST("app/womanCanlender/saveSetting")
    suspend fun saveConfig(@Body params: Map<String, Any>): ApiLsResponse<String?>

    @POST("app/womanCanlender/getSetting")
    suspend fun getConfig(@Body params: Map<String, Any>): ApiLsResponse<WomanConfigBean?>


    /**
     * There are two symptom catalogues, basic and advance, both typed as WomanSymptomBean lists;
     * saved choices come back from getSymptoms as WomanSymptomSaveBean, a different type.
     */
    @POST("app/womanCanlender/getSymptomConfig")
    suspend fun getSymptomsConfig(@Body params: Map<String, Any>): ApiLsResponse<List<WomanSymptomBean>?>


    @POST("app/womanCanlender/getAdvanceSymptomConfig")
    suspend fun getAdvanceSymptomConfig(@Body params: Map<String, Any>): ApiLsResponse<List<WomanSymptomBean>?>


    @POST("app/womanCanlender/saveSymptoms")
    suspend fun saveSymptoms(@Body params: Map<String, Any>): ApiLsResponse<String?>


    @POST("app/womanCanlender/getSymptoms")
    suspend fun getSymptoms(@Body params: Map<String, Any>): ApiLsResponse<List<WomanSymptomSaveBean>?>


    /**
     * Menstrual records use the remark paths: saveRemark, getRemark, delRemark and
     * saveRemarkBatch.
     */
    @POST("app/womanCanlender/saveRemark")
    suspend fun saveMenstrual(@Body params: Map<String, Any>): ApiLsResponse<String?>


    @POST("app/womanCanlender/getRemark")
    suspend fun getMenstrual(@Body params: Map<String, Any>): ApiLsResponse<List<WomanMenstrualBean>?>

    @POST("app/womanCanlender/delRemark")
    suspend fun delMenstrual(@Body params: Map<String, Any>): ApiLsResponse<String?>

    @POST("app/womanCanlender/saveRemarkBatch")
    suspend fun saveRemarkBatch(@Body params: Map<String, Any>): ApiLsResponse<String?>

    /**
     * WeightItemBean is also the type addWeight returns, so a newly added record and the latest
     * record decode the same way.
     */
    @POST("app/deviceData/weight/queryLatestWeightRecord")
    suspend fun queryLatestWeightRecord(@Body params: Map<String, Any>): ApiLsResponse<WeightItemBean?>

    @POST("app/deviceData/weight/queryLatestWeekWeightRecord")
    suspend fun queryLatestWeekWeightRecord(@Body params: Map<String, Any>): ApiLsResponse<List<HomeWeightBean>?>

    @POST("app/deviceData/weight/queryCalendar")
    suspend fun getWeightQueryCalendar(@Body params: Map<String, Any>): ApiLsResponse<List<CalendarDateBean>?>

    /**
     * The day and period weight queries each use their own bean type and, unlike most metrics
     * above, declare nullable payloads.
     */
    @POST("app/deviceData/weight/queryByDay")
    suspend fun queryWeightByDay(@Body params: Map<String, Any>): ApiLsResponse<WeightDayBean?>

    @POST("app/deviceData/weight/queryByPeriod")
    suspend fun queryWeightByPeriod(@Body params: Map<String, Any>): ApiLsResponse<WeightPeriodBean?>

    /**
     * Returns only a nullable String; read the stored target back with queryTargetWeight.
     */
    @POST("app/deviceData/weight/setTargetWeight")
    suspend fun setTargetWeight(@Body params: Map<String, Any>): ApiLsResponse<String?>

    @POST("app/deviceData/weight/queryTargetWeight")
    suspend fun queryTargetWeight(@Body params: Map<String, Any>): ApiLsResponse<TargetWeight?>

    @POST("app/deviceData/weight/addRecord")
    suspend fun addWeight(@Body params: Map<String, Any>): ApiLsResponse<WeightItemBean?>

    /**
     * This is the only DELETE call: Retrofit puts the URL-encoded id into the {id} segment, so id
     * "42" requests app/deviceData/weight/deleteRecord/42, and the Boolean payload may be null.
     */
    @DELETE("app/deviceData/weight/deleteRecord/{id}")
    suspend fun deleteWeight(@Path("id") id: String): ApiLsResponse<Boolean?>

    @POST("app/customer/updateInfo")
    suspend fun customerUpdateInfo(@Body params: Map<String, Any>): ApiLsResponse<String?>

    @POST("app/deviceData/weight/queryWeightYearRecord")
    suspend fun queryWeightYearRecord(@Body params: Map<String, Any>): ApiLsResponse<WeightListBean?>
}
