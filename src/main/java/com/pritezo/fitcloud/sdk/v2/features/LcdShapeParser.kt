/*
 * Decodes a 7-byte screen description into an id and an FcShape, wrapped in an FcLcdShape. The
 * type byte decides whether the shape is a rectangle or a circle.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.functions.Function

object LcdShapeParser : Function<FcProtocolPacket, FcLcdShape> {

    override fun apply(it: FcProtocolPacket): FcLcdShape {
        val data = it.keyData
        if (data == null || data.size < 7) {
            throw FcFormatException(it)
        }

        val id = data[0].toInt() and 0xFF
        val type = data[1].toInt() and 0xFF
        val width = BytesUtil.bytes2Int(data, 2, 2, true)
        val height = BytesUtil.bytes2Int(data, 4, 2, true)
        val round = data[6].toInt() and 0xFF
        // Only type 0 builds a rectangle, using width, height and the byte-6 value. Any other type
        // builds a circle from width alone, so height and byte 6 go unused.
        val shape = if (type == 0) {
            FcShape.createRectangle(width, height, round)
        } else {
            FcShape.createCircle(width)
        }
        return FcLcdShape(
            id = id,
            shape = shape
        )
    }
}
