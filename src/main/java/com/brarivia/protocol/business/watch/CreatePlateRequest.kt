/*
 * Builds the watch-face upload request and rejects it with failure code 9 when the given id
 * matches the current plate id.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.haylou.bean.BigDataType

internal fun createPlateRequest(macAddress: String, byteArray: ByteArray, mtuSize: Int, plateInfo: WatchFaceInfo?): SendPlateRequest {
    // This check runs only when a current plate id exists. A non-hex macAddress makes toInt(16)
    // throw, and a non-numeric plate id skips the check.
    plateInfo?.plateId?.let { existingId ->
        val incomingId = macAddress.toInt(16)
        // the given id, read as hex, equals the current plate id
        existingId.toIntOrNull()?.let { parsed ->
            if (incomingId == parsed) throw ResultFailureException(9)
        }
    }
    // The current plate id takes priority, so macAddress becomes the plate id only when plateInfo
    // or its plateId is null.
    return SendPlateRequest(BigDataType.PLATE, fileByteArray = byteArray, plateId = plateInfo?.plateId ?: macAddress, mtuSize = mtuSize)
}
