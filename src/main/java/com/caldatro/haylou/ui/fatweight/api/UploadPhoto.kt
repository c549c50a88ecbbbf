/*
 * Uploads one file from a local path as a multipart part named file and emits the returned
 * UploadPicResult, which may be null; a failed response throws ResponseThrowable.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.UploadPicResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun uploadPhoto(
    flowCollector: FlowCollector<UploadPicResult?>,
    filePath: String,
    fatWeightRepository: FatWeightRepository
) {
    var file = File(filePath)
    // OkHttp reads the file only when the request is written, so a missing path fails at send
    // time, not here.
    var filePart = MultipartBody.Part.createFormData(
        "file",
        file.name,
        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    )
    val body = fatWeightRepository.mFatWeightService.uploadFile(filePart)
    if (body.isSuccess) {
        flowCollector.emit(body.data)
    } else {
        throw ResponseThrowable(body)
    }
}
