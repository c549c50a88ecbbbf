/*
 * Stamps a manually entered weight with the current minute, passes it to any DataSync service and
 * uploads it. On success it shows a toast and refreshes the user weight and chart.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity
import com.caldatro.haylou.ui.fatweight.data.parseWeight2G
import com.brarivia.hayloufun.R
import app.device.AppRegistry
import app.device.DataSync
import kotlinx.coroutines.flow.catch
import java.util.Calendar

suspend fun WeightDetailVm.uploadWeightDataByUser(weight: String, weightUnitId: Int) {
    // Rounds down to the whole minute, so 12:30:47.250 becomes 12:30:00, and converts it to epoch
    // seconds; the request reuses the same value.
    val recordTime = Calendar.getInstance().run {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis / 1000
    }
    // For example, a parsed value of 65500 becomes 65.5f.
    val mVal: Float = parseWeight2G(weight, weightUnitId) / 1000f

    // Pass the entered weight (in kg) to the registered sync service, if any
    AppRegistry.getService(DataSync::class.java)?.onSensorUpdate(recordTime, mVal)

    // The sync call above runs before this upload, so it happens even if the request fails.
    request {
        val requestMap = mutableMapOf<String, Any>().apply {
            put("weight", parseWeight2G(weight, weightUnitId))
            put("scales", WeightScaleEntity(0, 3))
            put("memberId", mCurrentUserInfo?.memberId!!)
            put("recordTime", recordTime)
        }
        mWeightRepository.uploadWeightDataByUser(DbUtils.toRequestBody(requestMap))
    }.catch {
        handleRequestError(it)
    }.collect {
        uiBehaviour.getToastMessage().value =
            AppGlobals.getString(R.string.my_weight_upload_success)
        updateWeightValue2UserInfo(weight, weightUnitId)
        getWeightChartData()
    }
}
