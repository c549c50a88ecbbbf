package com.pritezo.fitcloud.sdk.v2.model.message

/**
 * The type of data depends on type, and data may be null.
 */
class FcMessageInfo(
    @FcMessageType val type: Int,
    val data: Any? = null,
) {
    // Types below 10000 are public messages.
    internal fun isPublicMessage() = type < 10000
}
