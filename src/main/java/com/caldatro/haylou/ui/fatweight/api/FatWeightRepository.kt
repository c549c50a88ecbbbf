/*
 * Wraps each call of the weight-tracking network service in a cold Flow that runs on the IO
 * dispatcher, so no request is sent until a caller collects it. A failed response (isSuccess
 * false) becomes a thrown ResponseThrowable, which reaches the collector as a flow exception.
 * Write calls emit RepositoryResult.Success(null) on success, and read calls emit the response
 * data. Several methods hand their FlowCollector, and sometimes this repository, to same-named
 * helper functions that make the call and emit the result themselves. The service is created once
 * per repository, on first use.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.UnKnownWeightListEntity
import com.caldatro.haylou.ui.fatweight.data.UploadPicResult
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.haylou.ui.fatweight.data.WeightRecordEntity
import com.caldatro.haylou.ui.fatweight.data.WeightReportEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUploadEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FatWeightRepository {

    companion object {
        private const val TAG = "FatWeightRepository"
        private const val HTTP_SUCCESS_CODE = 0
    }

    /**
     * Built on first access, which happens inside a flow body and so on an IO thread. Kotlin's
     * default lazy is synchronized, so concurrent first collections share one instance.
     */
    val mFatWeightService: FatWeightService by lazy {
        FatWeightRetrofitClient.getCommonService(FatWeightService::class.java)
    }

    suspend fun getMainMemberInfo(): Flow<WeightUserInfoEntity?> {
        return flow {
            // Logs the thread so one can check that flowOn moved this block off the caller's
            // thread.
            LogUtil.b(TAG, "workThread is ${Thread.currentThread()}")
            val response = mFatWeightService.initWeightMainMember()
            if (response.isSuccess) {
                emit(response.data)
            } else {
                // Thrown inside the flow, so the collector sees it downstream, for example in a
                // catch operator, rather than at the call to this method.
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取体重成员信息
     */
    suspend fun getWeightMemberList(
        pageNo: Int,
        pageSize: Int = 10
    ): Flow<List<WeightUserInfoEntity>> {
        return flow {
            // The page number is passed through unchanged. pageSize falls back to 10 when the
            // caller omits it.
            val response = mFatWeightService.getMemberList(
                pageNo, pageSize
            )
            if (response.isSuccess) {
                // A successful response with no data or no list yields an empty list rather than
                // null, so callers need no null check.
                emit(response.data?.list ?: emptyList())
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun addWeightMemberInfo(userInfoEntity: WeightUserInfoEntity): Flow<RepositoryResult<*>> {
        return flow {
            val response = mFatWeightService.addWeightMember(userInfoEntity)
            if (response.isSuccess) {
                // Writes carry no payload, and success alone tells the caller that the member was
                // stored.
                emit(RepositoryResult.Success(null))
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateWeightMemberInfo(userInfoEntity: WeightUserInfoEntity): Flow<RepositoryResult<*>> {
        return flow {
            val response = mFatWeightService.updateWeightMember(userInfoEntity)
            if (response.isSuccess) {
                emit(RepositoryResult.Success(null))
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWeightUserInfo(memberId: String?): Flow<WeightUserInfoEntity?> {
        return flow {
            // Passing the collector lets the helper emit into this flow. memberId!! throws
            // NullPointerException when the flow is collected, not when this method is called, if
            // memberId is null.
            getWeightUserInfo(this, memberId!!, this@FatWeightRepository)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun uploadWeightDataByUser(uploadParams: RequestBody): Flow<RepositoryResult<*>> {
        return flow {
            val response = mFatWeightService.uploadWeightDataByUser(uploadParams)
            if (response.isSuccess) {
                emit(RepositoryResult.Success(null))
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateWeightTarget(uploadParams: RequestBody): Flow<RepositoryResult<*>> {
        return flow {
            val response = mFatWeightService.updateMemberWeightTarget(uploadParams)
            if (response.isSuccess) {
                emit(RepositoryResult.Success(null))
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun uploadWeightData(weightUploadList: List<WeightUploadEntity>): Flow<RepositoryResult<*>> {
        return flow {
            // The whole list goes to the helper in one call, and the helper, not this block,
            // decides what to emit.
            uploadWeightData(this, weightUploadList, this@FatWeightRepository)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateMemberWeightData(weight: WeightUploadEntity): Flow<RepositoryResult<*>> {
        return flow {
            val response = mFatWeightService.updateWeightData(weight)
            if (response.isSuccess) {
                emit(RepositoryResult.Success(null))
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMemberRecentWeight(memberId: String): Flow<WeightRecordEntity?> {
        return flow {
            // The helper receives the collector and emits the result itself; this block adds
            // nothing else.
            getMemberRecentWeight(this, memberId)

        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteWeightMember(memberId: String): Flow<RepositoryResult<*>> {
        return flow {
            deleteWeightMember(this, memberId)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMemberRecentWeightReport(
        memberId: String,
        weightId: String?
    ): Flow<WeightReportEntity?> {
        return flow {
            getMemberRecentWeightReport(this, memberId, weightId)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWeightChartData(memberId: String): Flow<WeightChartEntity?> {
        return flow {
            getWeightChartData(this, memberId)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun saveUnKnownWeight(
        memberId: String?,
        weightId: String
    ): Flow<RepositoryResult<*>> {
        return flow {
            // As in getWeightUserInfo, a null memberId fails with NullPointerException only once
            // the flow is collected.
            saveUnKnownWeight(this, memberId!!, weightId, this@FatWeightRepository)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteUnKnownWeight(weightIdList: List<String>): Flow<RepositoryResult<*>> {
        return flow {
            deleteUnKnownWeight(this, weightIdList)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteAllUnKnownWeight(memberId: String): Flow<RepositoryResult<*>> {
        return flow {
            deleteAllUnKnownWeight(this, memberId)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getUnKnownWeightList(
        pageNo: Int,
        pageSize: Int
    ): Flow<UnKnownWeightListEntity?> {
        return flow {
            // The map sends the device's local offset under the key timeZone, next to the paging
            // arguments.
            val map = linkedMapOf("timeZone" to DateUtils2.getLocalOffsetString())
            val response = mFatWeightService.getUnKnownWeightList(pageNo, pageSize, map)
            if (response.isSuccess) {
                emit(response.data)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWeightRecordDateList(
        memberId: String,
        startDate: Long,
        endDate: Long
    ): Flow<List<String>> {
        return flow {
            // The helper takes the dates before memberId, unlike this method's own parameter
            // order, so the arguments must not be reordered to match.
            getWeightRecordDateList(this, startDate, endDate, memberId, this@FatWeightRepository)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun uploadPhoto(filePath: String?): Flow<UploadPicResult?> {
        return flow {
            // A null or empty path, or a path to no existing file, leaves file null.
            val file: File? = if (!filePath.isNullOrEmpty() && File(filePath).exists()) {
                File(filePath)
            } else {
                null
            }
            var formData: RequestBody? = null
            if (file != null) {
                // The file's bytes are sent with the multipart/form-data media type that OkHttp
                // defines.
                formData =
                    file.asRequestBody(MultipartBody.FORM)
            }
            // file!! is reached only when formData is non-null, and that happens only when file is
            // non-null. With no file, the service is called with a null part.
            val response = mFatWeightService.uploadFile(formData?.let { MultipartBody.Part.createFormData("file", file!!.name, it) })
            if (response.isSuccess) {
                emit(response.data)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWeightRecordListByDate(
        memberId: String,
        queryDate: Long
    ): Flow<List<WeightHistoryEntity>> {
        return flow {
            // The collector and repository are handed to a helper that runs the query for the
            // given date and emits the list.
            getWeightRecordListByDate(this, memberId, queryDate, this@FatWeightRepository)
        }.flowOn(Dispatchers.IO)
    }

}
