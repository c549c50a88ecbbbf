/*
 * Decodes a packet's key data into three FcShape layers (front, middle and back) that share one
 * style byte, and returns them as an FcAlbumShape inside an RxJava mapping step.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlbumShape
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.functions.Function

object AlbumShapeParser : Function<FcProtocolPacket, FcAlbumShape> {

    override fun apply(it: FcProtocolPacket): FcAlbumShape {
        val data = it.keyData
        // The reads below reach index 15, so null data or fewer than 16 bytes throws
        // FcFormatException.
        if (data == null || data.size < 16) {
            throw FcFormatException(it)
        }

        val style = data[0].toInt() and 0xFF

        // Each layer reads its second argument from the later two-byte pair and its third from the
        // earlier pair. Front uses bytes 3-4, then 1-2, then byte 13. Middle uses 7-8, 5-6 and 14.
        // Back uses 11-12, 9-10 and 15.
        val front = FcShape(
            style,
            BytesUtil.bytes2Int(data, 3, 2, true),
            BytesUtil.bytes2Int(data, 1, 2, true),
            data[13].toInt() and 0xFF
        )
        val middle = FcShape(
            style,
            BytesUtil.bytes2Int(data, 7, 2, true),
            BytesUtil.bytes2Int(data, 5, 2, true),
            data[14].toInt() and 0xFF
        )
        val back = FcShape(
            style,
            BytesUtil.bytes2Int(data, 11, 2, true),
            BytesUtil.bytes2Int(data, 9, 2, true),
            data[15].toInt() and 0xFF
        )
        return FcAlbumShape(
            front = front,
            middle = middle,
            back = back
        )
    }
}
