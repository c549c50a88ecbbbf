/*
 * Describes a file to transfer by path or bytes, with an optional plate id and the MTU size.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.haylou.bean.BigDataType

class SendPlateRequest(
    val dataType: BigDataType,
    val filePath: String = "",
    val fileByteArray: ByteArray = byteArrayOf(),
    val plateId: String? = null,
    var mtuSize: Int
)
