/*
 * Pairs a phone number with message text, compared by value.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

data class FcSendSms(
    val phoneNumber: String,
    val content: String
)
