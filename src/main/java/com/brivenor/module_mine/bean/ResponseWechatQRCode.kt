package com.brivenor.module_mine.bean

/**
 * The WeChat device-authorisation reply: qrticket is the text that SyncToWechatActivity renders as
 * a QR code. Defaults give a no-argument constructor for the JSON reader.
 */
data class ResponseWechatQRCode(
    val qrticket: String = ""
)
